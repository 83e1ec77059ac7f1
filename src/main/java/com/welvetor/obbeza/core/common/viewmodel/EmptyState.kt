package com.welvetor.obbeza.core.common.viewmodel

/**
 * Empty state for screens that do not display any state
 */
class EmptyState
