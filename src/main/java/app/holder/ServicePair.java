package app.holder;

import a9.c0_2;
import a9.g0_2;

/**
 * Holds two values side by side; both fields are final and set only here.
 */
public final class ServicePair {
    public final c0_2 first;
    public final g0_2 second;

    public ServicePair(c0_2 services, g0_2 descriptorData) {
        this.first = services;
        this.second = descriptorData;
    }
}
