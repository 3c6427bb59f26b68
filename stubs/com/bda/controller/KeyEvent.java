// Stand-in for the game pad's service: a key of the pad going down (Controller.ACTION_DOWN) or up
// (ACTION_UP). Its key codes are Android's.
package com.bda.controller;

public final class KeyEvent
{
    private final int action;
    private final int keyCode;

    public KeyEvent(int action, int keyCode)
    {
        this.action = action;
        this.keyCode = keyCode;
    }

    public int getKeyCode()
    {
        return this.keyCode;
    }

    public int getAction()
    {
        return this.action;
    }
}
