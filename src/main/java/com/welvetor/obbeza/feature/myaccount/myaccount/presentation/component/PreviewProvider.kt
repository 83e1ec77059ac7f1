package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState

/** Sample state for the account previews: the default state, already loaded. */
internal object PreviewProvider {
    fun provideTestMyAccountState(): MyAccountState = MyAccountState(loader = MyAccountState.Loader.NONE)
}
