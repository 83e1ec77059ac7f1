/*
 * Declares an empty final class with no members.
 */
package com.welvetor.obbeza.feature.contact;

public final class ContactResources {
}
