/*
 * Declares an empty response type with no fields or methods.
 */
package fr.jalterix.wslibrary.core.data.favorites;

public class FavStationResponse {

}
