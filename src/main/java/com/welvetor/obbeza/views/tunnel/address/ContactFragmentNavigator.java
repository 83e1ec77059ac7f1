/*
 * Click callbacks for the contact form; ContactFragment implements them and registers itself
 * through setNavigator.
 */
package com.welvetor.obbeza.views.tunnel.address;

public interface ContactFragmentNavigator {

    public void onCancelClick(ContactFragmentViewModel obj);

    public void onNextClick(ContactFragmentViewModel obj);
}
