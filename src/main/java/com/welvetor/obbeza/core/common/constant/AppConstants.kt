/*
 * Address of this app's store listing, keyed by its package id.
 */
package com.welvetor.obbeza.core.common.constant

const val STORE_URL = "https://play.google.com/store/apps/details?id=com.welvetor.obbeza"
