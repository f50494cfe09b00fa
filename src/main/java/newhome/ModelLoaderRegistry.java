/*
 * Records which ProviderFactory supplies loaders for each pair of classes, and builds loaders on
 * request. Entries are kept in an ordered list. build asks every matching entry's factory for a
 * loader and merges several loaders into a MultiModelLoader that shares the pool. An inUse set
 * marks entries whose factory is running, because factories receive this registry and may call
 * back into it; marked entries are skipped instead of recursing. The append, build, listing and
 * buildForModel methods synchronize on the registry.
 */
package newhome;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoader;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
	public static final MultiLoaderFactory DEFAULT_FACTORY = new MultiLoaderFactory();
	public static final DataLoader EMPTY_LOADER = new EmptyModelLoader();
	public final MultiLoaderFactory factory;
	public final List entries;
	public final Pools.Pool pool;
	public final Set inUse;

	/**
	 * Used when entries were skipped as in use and nothing else matched: it claims no model and
	 * loads nothing.
	 */
	public static class EmptyModelLoader implements DataLoader {
		public EmptyModelLoader() {
		}

		@Override
		public LoadData load(Object model, int width, int height, Options decodeOptions) {
			return null;
		}

		@Override
		public boolean canHandle(Object model) {
			return false;
		}
	}

	public static class Entry {
		public final Class dataClass;
		public final ProviderFactory factory;
		public final Class modelClass;

		public Entry(Class cls, Class cls2, ProviderFactory providerFactory) {
			this.dataClass = cls;
			this.modelClass = cls2;
			this.factory = providerFactory;
		}

		/**
		 * The first class is tested against dataClass and the second against modelClass, both
		 * through isAssignableFrom, so subclasses of the registered classes match.
		 */
		public boolean handles(Class cls, Class cls2) {
			return handlesDataClass(cls) && this.modelClass.isAssignableFrom(cls2);
		}

		public boolean handlesDataClass(Class cls) {
			return this.dataClass.isAssignableFrom(cls);
		}
	}

	public static class MultiLoaderFactory {
		public MultiModelLoader build(List list, Pools.Pool pool) {
			return new MultiModelLoader(list, pool);
		}
	}

	public ModelLoaderRegistry(Pools.Pool pool) {
		this(pool, DEFAULT_FACTORY);
	}

	public ModelLoaderRegistry(Pools.Pool pool, MultiLoaderFactory multiLoaderFactory) {
		this.entries = new ArrayList();
		this.inUse = new HashSet();
		this.pool = pool;
		this.factory = multiLoaderFactory;
	}

	public synchronized void append(Class cls, Class cls2, ProviderFactory providerFactory) {
		add(cls, cls2, providerFactory, true);
	}

	/**
	 * The flag sets the position: true appends the entry so it is tried last, and false puts it
	 * first.
	 */
	public final void add(Class cls, Class cls2, ProviderFactory providerFactory, boolean z) {
		Entry entry = new Entry(cls, cls2, providerFactory);
		List list = this.entries;
		list.add(z ? list.size() : 0, entry);
	}

	public synchronized DataLoader build(Class cls, Class cls2) {
		try {
			List arrayList = new ArrayList();
			// Set when any entry was skipped as in use, whether or not it would have matched. This
			// turns the no-match case into the empty loader instead of an exception.
			boolean z = false;
			// Entries currently being built are skipped to avoid recursion
			for (Entry entry : (List<Entry>) this.entries) {
				if (this.inUse.contains(entry)) {
					z = true;
				} else if (entry.handles(cls, cls2)) {
					this.inUse.add(entry);
					arrayList.add(build(entry));
					this.inUse.remove(entry);
				}
			}
			// Two or more loaders are merged, a single loader is returned as is, and none leads to
			// the empty loader or NoModelLoaderAvailableException.
			if (arrayList.size() > 1) {
				return this.factory.build(arrayList, this.pool);
			} else if (arrayList.size() == 1) {
				return (DataLoader) arrayList.get(0);
			} else {
				if (z) {
					return getEmptyLoader();
				}
				throw new Registry.NoModelLoaderAvailableException(cls, cls2);
			}
		} catch (Throwable th) {
			// On any failure the whole in-use set is cleared, including marks made by outer calls,
			// before the exception propagates.
			this.inUse.clear();
			throw th;
		}
	}

	public final DataLoader build(Entry entry) {
		// A factory that returns null fails here through Preconditions.checkNotNull.
		return (DataLoader) Preconditions.checkNotNull(entry.factory.createProvider(this));
	}

	public static DataLoader getEmptyLoader() {
		return EMPTY_LOADER;
	}

	/**
	 * Lists the distinct model classes of entries whose data class accepts cls, in registration
	 * order, without invoking any factory.
	 */
	public synchronized List getDataClasses(Class cls) {
		List arrayList;
		arrayList = new ArrayList();
		for (Entry entry : (List<Entry>) this.entries) {
			if (!arrayList.contains(entry.modelClass)) {
				if (entry.handlesDataClass(cls)) {
					arrayList.add(entry.modelClass);
				}
			}
		}
		return arrayList;
	}

	/**
	 * Unlike build, this matches on the data class only, skips in-use entries silently and returns
	 * a possibly empty list without throwing.
	 */
	public synchronized List buildForModel(Class cls) {
		List arrayList;
		arrayList = new ArrayList();
		try {
			for (Entry entry : (List<Entry>) this.entries) {
				if (!this.inUse.contains(entry)) {
					if (entry.handlesDataClass(cls)) {
						this.inUse.add(entry);
						arrayList.add(build(entry));
						this.inUse.remove(entry);
					}
				}
			}
		} catch (Throwable th) {
			this.inUse.clear();
			throw th;
		}
		return arrayList;
	}
}
