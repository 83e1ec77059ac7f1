/*
 * String constants for a client origin and recognised server reply values.
 */
package com.welvetor.obbeza.core.network

const val WS_CLIENT_ORIGIN = "MOBA"
const val SERVER_SUCCESS = "SUCCESS"
const val SERVER_TRUE = "true"
const val SERVER_YES = "yes"
const val SERVER_NO = "no"
