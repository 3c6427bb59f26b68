// Stand-in for the game pad's service: what a game hears from the pad.
package com.bda.controller;

public interface ControllerListener
{
    void onKeyEvent(KeyEvent event);

    void onStateEvent(StateEvent event);
}
