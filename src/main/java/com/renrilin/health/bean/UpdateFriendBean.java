/*
 * An immutable pair of a user id and a list index, set once at construction.
 */
package com.renrilin.health.bean;

/**
 * A friend request being accepted: the requester's uid and its row in the request list.
 */
public class UpdateFriendBean {
    private final String uid;
    private final int position;

    public UpdateFriendBean(String uid, int position) {
        this.uid = uid;
        this.position = position;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Index in the list at the time the bean was made.
     */
    public int getPosition() {
        return position;
    }
}
