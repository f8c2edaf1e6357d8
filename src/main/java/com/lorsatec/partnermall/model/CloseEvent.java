package com.lorsatec.partnermall.model;

/**
 * Asks the page screens (not the main one) to close.
 */
public class CloseEvent {
}
