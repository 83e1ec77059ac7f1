/*
 * Creates one shared instance of the imported factory class in a static initializer, so every
 * reader of the field gets the same object.
 */
package app.faq;

import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class FaqFactoryHolder
{
    public static final FaqViewModel_HiltModules_KeyModule_ProvideFactory factory;

    static
    {
        factory = new FaqViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
