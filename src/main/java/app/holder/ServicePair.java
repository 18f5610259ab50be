/*
 * Holds a ServiceList and a DescriptorData together as two public final fields that the
 * constructor sets once.
 */
package app.holder;

import descriptors.ServiceList;
import descriptors.DescriptorData;

public final class ServicePair {
    public final ServiceList first;
    public final DescriptorData second;

    public ServicePair(ServiceList services, DescriptorData descriptorData) {
        this.first = services;
        this.second = descriptorData;
    }
}
