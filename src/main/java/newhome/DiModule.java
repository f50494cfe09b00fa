/*
 * Collects one module's Koin definitions: instance factories in an insertion-ordered map keyed by
 * a type, qualifier and scope string, a set of single-instance factories, and a list of included
 * modules. registerFactory derives the key from the factory's bean definition and putFactory
 * stores it. Equality and hashing rest only on an id generated per instance, so two separately
 * built modules are never equal even when their contents match.
 */
package newhome;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;
import org.koin.mp.KoinPlatformTools;
import org.koin.mp.KoinPlatformTools_jvmKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

public final class DiModule {
   public final boolean enabled;
   public final String key;
   public LinkedHashSet registrations;
   public final LinkedHashMap factories;
   public final LinkedHashSet scopedKeys;
   public final List modules;

   public DiModule(boolean enabled) {
      this.enabled = enabled;
      // A fresh id per instance; equals and hashCode use nothing else.
      this.key = KoinPlatformTools_jvmKt.generateId(KoinPlatformTools.INSTANCE);
      this.registrations = new LinkedHashSet();
      this.factories = new LinkedHashMap();
      this.scopedKeys = new LinkedHashSet();
      this.modules = new ArrayList();
   }

   public final LinkedHashSet getRegistrations() {
      return this.registrations;
   }

   public final List getModules() {
      return this.modules;
   }

   public final LinkedHashMap getFactories() {
      return this.factories;
   }

   public final LinkedHashSet getScopedKeys() {
      return this.scopedKeys;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof DiModule && Intrinsics.areEqual(this.key, ((DiModule)other).key);
   }

   /**
    * Appends in argument order; the list does not reject duplicates or this module itself.
    */
   public final void includeModules(DiModule... module) {
      Intrinsics.checkNotNullParameter(module, "module");
      CollectionsKt.addAll((Collection)this.modules, module);
   }

   public final void registerFactory(InstanceFactory instanceFactory) {
      Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
      BeanDefinition definition = instanceFactory.getBeanDefinition();
      KClass clazz = definition.getPrimaryType();
      Qualifier qualifier = definition.getQualifier();
      Qualifier scopeQualifier = definition.getScopeQualifier();
      // The key has the form fullName:qualifierValue:scopeQualifier; for example, a class
      // com.example.Repo without a qualifier gives com.example.Repo:: followed by the scope
      // qualifier's text.
      StringBuilder builder = new StringBuilder().append(KClassExtKt.getFullName(clazz)).append(':');
      String value;
      // A missing qualifier and a qualifier with a null value both become an empty middle part.
      if (qualifier == null || (value = qualifier.getValue()) == null) {
         value = "";
      }

      this.putFactory(builder.append(value).append(':').append(scopeQualifier).toString(), instanceFactory);
   }

   public final void addRegistration(SingleInstanceFactory instanceFactory) {
      Intrinsics.checkNotNullParameter(instanceFactory, "instanceFactory");
      this.registrations.add(instanceFactory);
   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }

   public final void putFactory(String mapping, InstanceFactory factory) {
      Intrinsics.checkNotNullParameter(mapping, "mapping");
      Intrinsics.checkNotNullParameter(factory, "factory");
      // A second factory under the same key replaces the first, and the key keeps its original
      // place in iteration order.
      this.factories.put(mapping, factory);
   }
}
