// Stand-in for Forge's registry event, not Forge itself: posted on the mod bus once, when the
// registries are filled.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
