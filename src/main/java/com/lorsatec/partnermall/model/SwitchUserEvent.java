package com.lorsatec.partnermall.model;

/**
 * The account was switched to data.
 */
public class SwitchUserEvent {

    public SwitchUser data;
}
