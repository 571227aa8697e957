// Stand-in for the Bambuser broadcaster SDK's PlayerState (not served by any registry).
package com.bambuser.broadcaster;

public enum PlayerState {
    CONSTRUCTION,
    PLAYING,
    PAUSED,
    COMPLETED,
    ERROR
}
