package com.welvetor.obbeza.utils;

/**
 * Creates a name, place description, and a detailed place name from the place name string
 * returned by the Geocoding API.
 */
public class PlacemarkFormatter {

  private String placeName;
  private String placeDescription;
  private String address;
  private String city;
  private String country;
  private String department;
  private String name;

  /**
   * Constructs an object that formats data based on the "place_name" field of the Geocoding API
   * geojson data.
   *
   * @param placeName from the Geocoding API geojson data
   */
  public PlacemarkFormatter(String placeName) {
    this.placeName = placeName;
    fillFields();
  }

  public void fillFields() {

    // The split is on ", " exactly, so a comma without a following space does not separate parts.
    // A null placeName throws NullPointerException here.
    String[] nameArray = placeName.split(", ");

    // One part gives only name. Two to four parts add address, which is also the description. Five
    // to ten parts also add city, so "A, B, C, D, E" gives name A, address B, city C and
    // description "B, C". More than ten parts leave every field null, name included. Country and
    // department are never set.
    switch (nameArray.length) {
      case 1:
        //Park case... None
        name = nameArray[0];
        break;

      case 2:
      case 3:
      case 4:
        //Street case... Street
        name = nameArray[0];
        address = nameArray[1];
        placeDescription = nameArray[1];
        break;
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
        //Town case... postalcode ; town
        name = nameArray[0];
        address = nameArray[1];
        city = nameArray[2];
        placeDescription = address + ", " +city;
        break;

      default:
        break;
    }

  }

  public String getAddress() {
    return address;
  }

  public String getCity() {
    return city;
  }

  public String getCountry() {
    return country;
  }

  public String getDepartment() {
    return department;
  }

  /**
   * Returns the name from the "place_name" field of the geojson data.
   *
   * @return geojson place name
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the place description from the "place_name" field of the geojson data.
   *
   * @return geojson place description
   */
  public String getPlaceDescription() {
    return placeDescription;
  }

  /**
   * Returns the complete "place_name" field of the geojson data.
   *
   * @return complete geojson place name
   */
  public String getPlaceName() {
    return placeName;
  }

}
