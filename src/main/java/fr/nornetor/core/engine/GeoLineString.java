package fr.nornetor.core.engine;

import java.util.ArrayList;

/**
 * An ordered list of points forming one line.
 */
@SuppressWarnings("serial")
public class GeoLineString extends ArrayList<GeoPoint> {
}
