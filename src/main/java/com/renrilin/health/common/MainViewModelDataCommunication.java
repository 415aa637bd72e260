/*
 * Carries one immutable action-plus-payload message; the payload is an untyped Object whose type
 * is set by the sender and is known only from the action.
 */
package com.renrilin.health.common;

/**
 * One message between the main screen's fragments, sent through
 * MainViewModel.getDataCommunicationMutableLiveData: an action (Constant.ACTION_*) and its data.
 */
public class MainViewModelDataCommunication {
    private final int action;
    private final Object object;

    /**
     * A message with no payload, so getObject returns null.
     */
    public MainViewModelDataCommunication(int action) {
        this(action, null);
    }

    public MainViewModelDataCommunication(int action, Object object) {
        this.action = action;
        this.object = object;
    }

    public int getAction() {
        return action;
    }

    public Object getObject() {
        return object;
    }
}
