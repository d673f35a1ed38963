/*
 * One ComponentFactory shared by several Firebase component registrations; type picks which static
 * creator is called with the stored object and the ComponentContainer.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int type;
    /**
     * Cast to Qualified for types 0 and 1 and to CrashlyticsRegistrar otherwise. The object must
     * match the type it was built with, or create throws ClassCastException.
     */
    public final Object registrarObj;

    public RegistrarComponentFactory(Object obj, int i) {
        this.type = i;
        this.registrarObj = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return DefaultHeartBeatController.c((Qualified) this.registrarObj, componentContainer);
            case 1:
                return RemoteConfigRegistrar.a((Qualified) this.registrarObj, componentContainer);
            // Any type other than 0 or 1 lands here.
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.registrarObj, componentContainer);
        }
    }
}
