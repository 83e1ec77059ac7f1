/*
 * Storage key under which UserAuthenticationInterceptor reads the user's bearer token.
 */
package com.welvetor.obbeza.core.network.interceptor

const val KEY_USER_TOKEN = "userToken"
