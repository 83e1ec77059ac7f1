/*
 * Declares no fields, so nothing of the answer body is kept.
 */
package fr.jalterix.wslibrary.core.data.trip;

public class PostRateBikeResponse {
}
