package com.bluehomestudio.luckywheel;

/**
 * Stand-in for the lucky wheel library's reach-target listener: told when a spin has stopped on
 * its target slot.
 */
public interface OnLuckyWheelReachTheTarget {

    /** Called once the wheel has stopped on the slot it was turned to. */
    void onReachTarget();
}
