/*
 * Tests contacts against one contact fixed at construction. Only the contact IDs are compared, so
 * two contacts with the same ID but different names or other fields still match.
 */
package com.evmero.protocol.operate;

import com.evmero.protocol.model.datas.Contact;

import java.util.function.Predicate;

/**
 * Matches the contacts with the same contact ID as the given one.
 */
class SameContactPredicate implements Predicate<Contact> {
    private final Contact contact;

    SameContactPredicate(Contact contact) {
        this.contact = contact;
    }

    @Override
    public boolean test(Contact other) {
        return other.getContactID() == contact.getContactID();
    }
}
