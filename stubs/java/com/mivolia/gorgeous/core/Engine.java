/*
 * Stand-in for the script engine, a host that is not rebuilt here: it runs no script and only keeps
 * the state that the calls set.
 */
package com.mivolia.gorgeous.core;

public class Engine {

    public enum State { idle, running, pause }

    private static volatile State sState = State.idle;

    public static State getState() {
        return sState;
    }

    public static void scriptStart() {
        sState = State.running;
    }

    public static void scriptPause() {
        sState = State.pause;
    }

    public static void scriptContinue() {
        sState = State.running;
    }

    public static void scriptStop() {
        sState = State.idle;
    }
}
