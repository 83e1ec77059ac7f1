package com.welvetor.obbeza.views.dashboard.account;

import androidx.lifecycle.ViewModel;

/**
 * Parent ViewModel of the Account Fragment.
 */
public class AccountViewModel extends ViewModel { }
