package com.welvetor.obbeza;

/**
 * Ids of the bindable variables of the app's layouts, as the app's DataBinderMapperImpl names
 * them (0 is "_all": every property changed).
 */
public class BR {
  public static final int _all = 0;

  public static final int buildConfig = 1;

  public static final int cacheIcon = 2;

  public static final int form = 3;

  public static final int invoice = 4;

  public static final int paymentCard = 5;

  public static final int paymentStatut = 6;

  public static final int pinError = 7;

  public static final int placemark = 8;

  public static final int sponsor = 9;

  public static final int station = 10;

  public static final int trip = 11;

  public static final int viewModel = 12;

  public static final int waypoint = 13;
}
