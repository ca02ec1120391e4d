/*
 * Declares three call controls: ending a call, answering one, and silencing the ringer.
 */
package com.teltafen.smartmanager;

public interface ITelephony {
    boolean endCall();

    void answerRingingCall();

    void silenceRinger();
}
