package ru.melritra.pandoranav.di.components;

import dagger.internal.Preconditions;

import ru.melritra.pandoranav.di.modules.FragmentModule;

/**
 * Implements FragmentComponent. The interface declares no injection targets, so this component
 * injects nothing; it can only be created through Builder.
 */
public final class DaggerFragmentComponent implements FragmentComponent {

    private DaggerFragmentComponent(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FragmentModule fragmentModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Both parts are mandatory. A missing one fails here with IllegalStateException naming the
         * class.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }
    }
}
