/*
 * The two billing periods, used as keys of a plan's payment map.
 */
package fr.jalterix.corelibrary.data.offer;

public enum PeriodicPaymentType {
    monthly,
    yearly
}
