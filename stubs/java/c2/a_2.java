package c2;

/**
 * Stand-in for the lucky wheel library's reach-target listener (obfuscated name): told when a spin
 * has stopped on its target slot.
 */
public interface a_2 {

    /** Called once the wheel has stopped on the slot it was turned to. */
    void a();
}
