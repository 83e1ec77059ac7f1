/*
 * An empty answer type: it declares no fields, so nothing from the body is kept.
 */
package fr.jalterix.wslibrary.core.data;

public class BikeRateResponse {
}
