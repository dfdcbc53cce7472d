/*
 * Reacts to each LivingHurtEvent whose source's m_7639_() is a Player. It runs only when m_5776_()
 * is false and a THUNDER_SHARD stack sits in one of three inventory lists, and then rolls a 30%
 * chance for chain lightning. On a hit it draws a particle strike on the hurt entity, then hops up
 * to MAX_CHAINS times. Each hop picks the nearest living non-player near the last entity struck,
 * draws a bolt to it, damages it and strikes it. A shared exclusion list stops any entity being
 * chained twice, and all randomness comes from one static Random.
 */
package net.mcreator.aetherion;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mcreator.aetherion.init.AetherionModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * ThunderShard gives 30% chance to chain lightning to 2 nearby enemies on player attack.
 */
@Mod.EventBusSubscriber
public class ThunderShardPassive {

    /**
     * Shared by the chance roll, the particle jitter and the sound pitch; one instance serves
     * every event.
     */
    private static final Random RANDOM = new Random();
    /**
     * Compared against nextFloat(), which lies in [0, 1), so a roll of 0.25 fires and 0.30 or
     * above does not; the tooltip text repeats this figure by hand.
     */
    private static final float LIGHTNING_CHANCE = 0.30f;
    /**
     * Applied once to each chained entity and never to the first target, whose damage is the
     * event's own.
     */
    private static final float CHAIN_DAMAGE = 4.0f; // 2 hearts per chain
    /**
     * Half the edge of the search cube in findNearestEntity, so the box spans 10 blocks on each
     * axis around the last entity struck.
     */
    private static final double CHAIN_RANGE = 5.0;
    /**
     * Upper bound on hops; the loop stops sooner once no candidate is left.
     */
    private static final int MAX_CHAINS = 2;

    @SubscribeEvent
    public static void onAttack(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof Player player) {
            // The cast to ServerLevel further down relies on this guard having passed.
            if (player.m_9236_().m_5776_()) return;

            LivingEntity target = event.getEntity();

            // The inventory scan runs before the roll, so players without the shard never draw a
            // random number here.
            if (!hasThunderShardInInventory(player)) return;

            // Chance to chain lightning
            if (RANDOM.nextFloat() < LIGHTNING_CHANCE) {
                ServerLevel serverLevel = (ServerLevel) player.m_9236_();

                // Initial strike on primary target
                strikeTarget(serverLevel, target);

                // Chain to up to 2 nearby enemies
                List<LivingEntity> alreadyHit = new ArrayList<>();
                // Seeding the list with the first target and the attacker keeps the first hop from
                // landing back on either.
                alreadyHit.add(target);
                alreadyHit.add(player);

                LivingEntity currentTarget = target;
                // Each hop searches around currentTarget rather than the original target, so the
                // chain can walk away: A to B 4 blocks off, then B to C 4 blocks beyond, ends 8
                // blocks from A.
                for (int chain = 0; chain < MAX_CHAINS; chain++) {
                    LivingEntity nextTarget = findNearestEntity(serverLevel, currentTarget, alreadyHit);
                    // Null means no eligible entity is in range, which ends the chain with fewer
                    // than MAX_CHAINS hops.
                    if (nextTarget == null) break;

                    // Spawn lightning bolt effect between targets
                    spawnLightningChain(serverLevel, currentTarget, nextTarget);

                    // Deal chain damage
                    nextTarget.m_6469_(player.m_269291_().m_269548_(), CHAIN_DAMAGE);

                    // Strike visual effect
                    strikeTarget(serverLevel, nextTarget);

                    // Recording the hit before the next search is what stops C from chaining back
                    // to B.
                    alreadyHit.add(nextTarget);
                    currentTarget = nextTarget;
                }

                // Played once per proc at the first target, after all hops; the pitch is 1.2 plus
                // up to 0.3, so it runs from 1.2 to just under 1.5.
                serverLevel.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                        SoundEvents.f_12090_, SoundSource.PLAYERS, 0.6f, 1.2f + RANDOM.nextFloat() * 0.3f);
            }
        }
    }

    /**
     * Visual strike effect on an entity - spark particles
     */
    private static void strikeTarget(ServerLevel level, LivingEntity target) {
        // Flash impact
        for (int i = 0; i < 15; i++) {
            // Horizontal offsets span -0.4 to 0.4 around the entity, and the vertical one runs
            // from its base up to m_20206_().
            double offsetX = (RANDOM.nextDouble() - 0.5) * 0.8;
            double offsetY = RANDOM.nextDouble() * target.m_20206_();
            double offsetZ = (RANDOM.nextDouble() - 0.5) * 0.8;
            level.m_8767_(ParticleTypes.f_175830_,
                    target.m_20185_() + offsetX, target.m_20186_() + offsetY, target.m_20189_() + offsetZ,
                    1, 0, 0, 0, 0.1);
        }

        // Vertical bolt effect
        for (int i = 0; i < 20; i++) {
            // Twenty particles stacked 0.3 apart reach from 0 to 5.7 above the base, each wobbling
            // up to 0.15 sideways.
            double height = i * 0.3;
            double wobbleX = (RANDOM.nextDouble() - 0.5) * 0.3;
            double wobbleZ = (RANDOM.nextDouble() - 0.5) * 0.3;
            level.m_8767_(ParticleTypes.f_175830_,
                    target.m_20185_() + wobbleX, target.m_20186_() + height, target.m_20189_() + wobbleZ,
                    1, 0, 0, 0, 0);
        }

        // Ground scorch
        level.m_8767_(ParticleTypes.f_123745_,
                target.m_20185_(), target.m_20186_() + 0.1, target.m_20189_(),
                6, 0.3, 0.05, 0.3, 0.02);
    }

    /**
     * Spawns a lightning chain particle bolt between two entities.
     */
    private static void spawnLightningChain(ServerLevel level, LivingEntity from, LivingEntity to) {
        double fromX = from.m_20185_();
        // Both ends sit at the base plus half of m_20206_(), so the bolt joins mid-points rather
        // than feet.
        double fromY = from.m_20186_() + from.m_20206_() * 0.5;
        double fromZ = from.m_20189_();

        double toX = to.m_20185_();
        double toY = to.m_20186_() + to.m_20206_() * 0.5;
        double toZ = to.m_20189_();

        // Draw a zigzag lightning bolt between the two points
        int particles = 15;
        // The inclusive bound gives 16 points with progress 0, 1/15, ..., 1, so both endpoints are
        // drawn.
        for (int i = 0; i <= particles; i++) {
            double progress = (double) i / particles;
            double x = fromX + (toX - fromX) * progress;
            double y = fromY + (toY - fromY) * progress;
            double z = fromZ + (toZ - fromZ) * progress;

            // Zigzag jitter
            double zigzag = 0.15;
            // After interpolation each axis is nudged by up to ±0.075.
            x += (RANDOM.nextDouble() - 0.5) * zigzag;
            y += (RANDOM.nextDouble() - 0.5) * zigzag;
            z += (RANDOM.nextDouble() - 0.5) * zigzag;

            level.m_8767_(ParticleTypes.f_175830_, x, y, z, 1, 0, 0, 0, 0);

            // Adds the second particle type at i = 0, 3, 6, 9, 12 and 15, six in all.
            if (i % 3 == 0) {
                level.m_8767_(ParticleTypes.f_123745_, x, y, z, 1, 0.05, 0.05, 0.05, 0.01);
            }
        }
    }

    /**
     * Returns the entity in the box nearest to center by m_20270_, skipping excluded entities,
     * players and any failing m_6084_(); returns null when none qualifies.
     */
    private static LivingEntity findNearestEntity(ServerLevel level, LivingEntity center, List<LivingEntity> exclude) {
        AABB searchBox = new AABB(
                center.m_20185_() - CHAIN_RANGE, center.m_20186_() - CHAIN_RANGE, center.m_20189_() - CHAIN_RANGE,
                center.m_20185_() + CHAIN_RANGE, center.m_20186_() + CHAIN_RANGE, center.m_20189_() + CHAIN_RANGE
        );

        // The cube is axis-aligned, so at its corners it reaches about 8.66 blocks (5 × √3) from
        // center.
        List<LivingEntity> nearby = level.m_6443_(LivingEntity.class, searchBox, candidate -> {
            // The list holds at most three entries during any search, so this linear lookup stays
            // short.
            if (exclude.contains(candidate)) return false;
            if (candidate instanceof Player) return false;
            if (!candidate.m_6084_()) return false;
            return true;
        });

        LivingEntity closest = null;
        double closestDist = Double.MAX_VALUE;
        for (LivingEntity entity : nearby) {
            double dist = entity.m_20270_(center);
            // Strict less-than keeps the first of equally distant entities in the order m_6443_
            // returned them.
            if (dist < closestDist) {
                closestDist = dist;
                closest = entity;
            }
        }
        return closest;
    }

    /**
     * Checks f_35974_, f_35975_ and f_35976_ in turn and returns true at the first stack whose
     * m_41619_() is false and whose item is THUNDER_SHARD; stack size plays no part.
     */
    private static boolean hasThunderShardInInventory(Player player) {
        Inventory inv = player.m_150109_();

        for (int i = 0; i < inv.f_35974_.size(); i++) {
            ItemStack stack = inv.f_35974_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.THUNDER_SHARD.get()) return true;
        }
        for (int i = 0; i < inv.f_35975_.size(); i++) {
            ItemStack stack = inv.f_35975_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.THUNDER_SHARD.get()) return true;
        }
        for (int i = 0; i < inv.f_35976_.size(); i++) {
            ItemStack stack = inv.f_35976_.get(i);
            if (!stack.m_41619_() && stack.m_41720_() == AetherionModItems.THUNDER_SHARD.get()) return true;
        }

        // Reached only when no list held the shard, including when all three are empty.
        return false;
    }
}
