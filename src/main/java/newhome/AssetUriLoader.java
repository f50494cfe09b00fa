package newhome;

import android.content.res.AssetManager;
import android.net.Uri;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class AssetUriLoader implements DataLoader {
	public static final int ASSET_PREFIX_LENGTH = "file:///android_asset/".length();
	public final AssetManager assetManager;
	public final AssetFetcherFactory factory;

	public interface AssetFetcherFactory {
		DataFetcher createFetcher(AssetManager assetManager, String str);
	}

	public static class AssetFileFactory implements ProviderFactory, AssetFetcherFactory {
		public final AssetManager assetManager;

		public AssetFileFactory(AssetManager assetManager) {
			this.assetManager = assetManager;
		}

		@Override
		public DataLoader createProvider(MultiModelLoaderFactory multiModelLoaderFactory) {
			return new AssetUriLoader(this.assetManager, this);
		}

		@Override
		public DataFetcher createFetcher(AssetManager assetManager, String str) {
			return new FileDescriptorAssetPathFetcher(assetManager, str);
		}
	}

	public static class AssetStreamFactory implements ProviderFactory, AssetFetcherFactory {
		public final AssetManager assetManager;

		public AssetStreamFactory(AssetManager assetManager) {
			this.assetManager = assetManager;
		}

		@Override
		public DataLoader createProvider(MultiModelLoaderFactory multiModelLoaderFactory) {
			return new AssetUriLoader(this.assetManager, this);
		}

		@Override
		public DataFetcher createFetcher(AssetManager assetManager, String str) {
			return new StreamAssetPathFetcher(assetManager, str);
		}
	}

	public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory factory) {
		this.assetManager = assetManager;
		this.factory = factory;
	}

	@Override
	public boolean canHandle(Object model) {
		// The model is cast without a type check, so callers must pass a Uri.
		return isAssetUri((Uri) model);
	}

	@Override
	public LoadData load(Object model, int width, int height, Options decodeOptions) {
		return buildLoadDataForUri((Uri) model, width, height, decodeOptions);
	}

	public LoadData buildLoadDataForUri(Uri model, int width, int height, Options decodeOptions) {
		// The cache key wraps the whole Uri, while the fetcher gets only the asset path that
		// follows the prefix.
		return new LoadData(new ObjectKey(model), this.factory.createFetcher(this.assetManager, model.toString().substring(ASSET_PREFIX_LENGTH)));
	}

	public boolean isAssetUri(Uri model) {
		// Requires the scheme file and a first path segment of exactly android_asset. The isEmpty
		// check stops get(0) from failing on a file URI that has no path segments.
		return "file".equals(model.getScheme()) && !model.getPathSegments().isEmpty() && "android_asset".equals(model.getPathSegments().get(0));
	}
}
