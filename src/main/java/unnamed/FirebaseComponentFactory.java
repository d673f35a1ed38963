/*
 * Builds one Firebase component from a ComponentContainer, with the registrar method chosen by the
 * type code fixed at construction. One class thus stands for sixteen factory methods spread over
 * the ABT, user-agent, executors, installations, sessions and transport registrars. The container
 * is passed on as is, and the result is returned as a plain Object, so each registration must be
 * given the code whose method builds the type it declares.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {
   /**
    * Codes 0 to 14 pick a method each; every other value goes to TransportRegistrar.a.
    */
   public final int type;

   public FirebaseComponentFactory(int type) {
      this.type = type;
   }

   public final Object create(ComponentContainer container) {
      Object component;
      switch(this.type) {
      case 0:
         component = AbtRegistrar.a(container);
         break;
      case 1:
         component = DefaultUserAgentPublisher.a(container);
         break;
      case 2:
         // Codes 2 to 5 all go to ExecutorsRegistrar, in the order g, e, a, d, so the codes do not
         // follow the method letters; renumbering must keep each code paired with its method.
         component = ExecutorsRegistrar.g(container);
         break;
      case 3:
         component = ExecutorsRegistrar.e(container);
         break;
      case 4:
         component = ExecutorsRegistrar.a(container);
         break;
      case 5:
         component = ExecutorsRegistrar.d(container);
         break;
      case 6:
         component = FirebaseInstallationsRegistrar.a(container);
         break;
      case 7:
         // Codes 7 to 12 map to FirebaseSessionsRegistrar methods f, e, d, c, a, b in that order.
         component = FirebaseSessionsRegistrar.f(container);
         break;
      case 8:
         component = FirebaseSessionsRegistrar.e(container);
         break;
      case 9:
         component = FirebaseSessionsRegistrar.d(container);
         break;
      case 10:
         component = FirebaseSessionsRegistrar.c(container);
         break;
      case 11:
         component = FirebaseSessionsRegistrar.a(container);
         break;
      case 12:
         component = FirebaseSessionsRegistrar.b(container);
         break;
      case 13:
         component = TransportRegistrar.c(container);
         break;
      case 14:
         component = TransportRegistrar.b(container);
         break;
      default:
         component = TransportRegistrar.a(container);
      }

      // No null check is made; whatever the chosen method returns goes straight back to the
      // Firebase component runtime.
      return component;
   }
}
