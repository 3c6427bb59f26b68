// Stand-in for the game pad's service: a state of the pad (Controller.STATE_*) and its new action.
package com.bda.controller;

public final class StateEvent
{
    private final int state;
    private final int action;

    public StateEvent(int state, int action)
    {
        this.state = state;
        this.action = action;
    }

    public int getState()
    {
        return this.state;
    }

    public int getAction()
    {
        return this.action;
    }
}
