/*
 * Declares an empty final class with no members and no behaviour.
 */
package com.welvetor.obbeza.feature.invoice;

public final class InvoiceResources {
}
