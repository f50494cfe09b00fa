/*
 * Implements the image loader strategy on top of the Fresco pipeline, turning each request into
 * either a decoded-bitmap fetch or a drawee controller. The bitmap paths (loadImage,
 * loadThumbnail, loadGifThumbnail, downloadImage) subscribe to fetchDecodedImage on the UI thread,
 * copy the delivered bitmap, and hand the copy to a view or a callback. The animated paths build
 * an auto-playing controller and attach it to a SimpleDraweeView. The container paths create a
 * fresh child view and then reuse showImage or loadGifWithContainer. Each loading entry point
 * validates its request first and reports bad input through the callback and ErrorReporter; init
 * must run before any fetch, because pause, resume, destroy and cleanMemory check
 * Fresco.hasBeenInitialized while the loading methods do not.
 */
package com.sylara.imageloader.strategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.datasource.BaseBitmapReferenceDataSubscriber;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import newhome.ErrorReporter;
import newhome.BitmapCallback;
import newhome.ImageLoaderStrategy;
import newhome.SilentLogger;
import newhome.GifUtils;
import newhome.ImageRequest;

/**
 * Holds no per-request state: everything a load needs travels in the ImageRequest and in the
 * anonymous listeners that capture it, so one instance can serve many requests.
 */
public class FrescoImageLoader implements ImageLoaderStrategy {
    private static final String TAG = "ImageLoader";
    /**
     * Class.forName throws ClassNotFoundException when the Fresco classes are not on the
     * classpath, so building this strategy fails at once instead of at the first load.
     */
    public FrescoImageLoader() throws ClassNotFoundException {
        Class.forName("com.facebook.drawee.backends.pipeline.Fresco");
    }

    /**
     * Shuts down the shared Fresco pipeline, and does nothing if init has not run.
     */
    public void destroy(){
        if (Fresco.hasBeenInitialized()){
            SilentLogger.log(TAG ,"Fresco  :destroy");
            Fresco.shutDown();
        }
    }

    /**
     * The request argument is not read, and the pause applies to the whole shared pipeline rather
     * than to one request.
     */
    public void pause(@NonNull ImageRequest imageRequest){
        if (Fresco.hasBeenInitialized()){
            SilentLogger.log(TAG ,"Fresco  :pause");
            Fresco.getImagePipeline().pause();
        }
    }

    /**
     * Undoes pause for the whole pipeline; as with pause, the request is ignored and nothing
     * happens before init.
     */
    public void resume(@NonNull ImageRequest imageRequest){
        if (Fresco.hasBeenInitialized()){
            SilentLogger.log(TAG ,"Fresco  :resume");
            Fresco.getImagePipeline().resume();
        }
    }

    /**
     * Clears Fresco's memory and disk caches once the request carries a context. A null request
     * does nothing, and a missing context fails the callback and is reported.
     */
    public void cleanMemory(ImageRequest imageRequest) {
        if (imageRequest!=null){
            if (imageRequest.getContext() == null){
                if (imageRequest.getCallback()!=null){
                    imageRequest.getCallback().onFailure(new Exception("invalid params:url and context canot be null"));
                }
                ErrorReporter.report(imageRequest.getUrl() , "cleanMemory invalid params:url and context canot be null");
                return;
            }
            if (Fresco.hasBeenInitialized()){
                SilentLogger.log(TAG ,"Fresco  :cleanMemory");
                Fresco.getImagePipeline().clearCaches();
            }
        }
    }

    /**
     * Fetches a bitmap decoded down to the request's width and height at high priority, then puts
     * a copy straight onto the request's SimpleDraweeView. The url, drawee view and context must
     * be non-null and both sizes non-zero; a failing check calls onFailure and ErrorReporter and
     * starts no fetch. For example, width 300 with height 0 passes the first check, stops at the
     * second, and never reaches the pipeline.
     */
    public void loadImage(@NonNull ImageRequest imageRequest){
        if (imageRequest == null)return;
        if (imageRequest.getUrl() ==null || imageRequest.getDraweeView() ==null || imageRequest.getContext() == null){
            if (imageRequest.getCallback()!=null){
                imageRequest.getCallback().onFailure(new Exception("invalid params:url and context and SimpleDraweeView canot be null"));
            }
            ErrorReporter.report(imageRequest.getUrl() , "loadImage invalid params:url and context and SimpleDraweeView canot be null");
            return;
        }
        if (imageRequest.getWidth() ==0 || imageRequest.getHeight()==0){
            if (imageRequest.getCallback()!=null){
                imageRequest.getCallback().onFailure(new Exception("invalid params:OverrideX and OverrideX canot be 0"));
            }
            ErrorReporter.report(imageRequest.getUrl() , "loadImage invalid params:OverrideX and OverrideX canot be 0");
            return;
        }

        // Held in final locals so that the anonymous subscriber, which runs later on the UI
        // thread, can reach them.
        final BitmapCallback callback = imageRequest.getCallback();
        final ImageRequest imgRequest = imageRequest;
        BaseBitmapReferenceDataSubscriber dataSubscriber = new BaseBitmapReferenceDataSubscriber() {
            @Override
            public void onNewResultImpl(CloseableReference<Bitmap> closeableReference) {
                // A null reference ends the result with neither callback invoked and nothing
                // reported.
                if (closeableReference == null){
                    return;
                }
                Bitmap bitmap = closeableReference.get();
                if (bitmap!= null && !bitmap.isRecycled()){
                    // The subscriber releases the reference once this method returns, so the
                    // pixels are copied into a bitmap this code owns before a view keeps it; copy
                    // returns null when the new bitmap cannot be created.
                    Bitmap bitmap1 = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                    if (bitmap1 == null){
                        showPlaceHolde(imgRequest);
                        SilentLogger.log(TAG ,"Fresco loadImage fail::"+imgRequest.getUrl());
                        if (callback!=null){
                            callback.onFailure(new Exception("copied Bitmap is null"));
                        }
                        ErrorReporter.report(imgRequest.getUrl() , "loadImage copied Bitmap is null");
                        return;
                    }
                    // The bitmap goes onto the view as it would on a plain ImageView, bypassing
                    // the drawee hierarchy; CENTER shows it at its own size, centered and
                    // unscaled.
                    imgRequest.getDraweeView().setScaleType(ImageView.ScaleType.CENTER);
                    imgRequest.getDraweeView().setImageBitmap(bitmap1);
                    SilentLogger.log(TAG ,"Fresco loadImage success::"+imgRequest.getUrl());
                    if (callback!=null){
                        // Success passes null rather than the bitmap, so callers of loadImage
                        // learn only that the view was filled.
                        callback.onCompleted(null);
                    }
                }else {
                    showPlaceHolde(imgRequest);
                    SilentLogger.log(TAG ,"Fresco loadImage fail::"+imgRequest.getUrl());
                    if (callback!=null){
                        callback.onFailure(new Exception("copied Bitmap is null"));
                    }
                    ErrorReporter.report(imgRequest.getUrl() , "loadImage copied Bitmap is null");
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // With no callback or no data source, this returns before the placeholder is shown
                // or anything is logged or reported.
                if (callback == null || dataSource==null)return;
                showPlaceHolde(imgRequest);
                SilentLogger.log(TAG ,"Fresco loadImage fail::"+imgRequest.getUrl());
                if (callback!=null){
                    callback.onFailure(new Exception(dataSource.getFailureCause()));
                }
                // String.valueOf turns a null failure cause into the text null, so the report
                // always carries a message.
                String temp = ""+String.valueOf(dataSource.getFailureCause());
                ErrorReporter.report(imgRequest.getUrl() , temp);
            }
        };
        // UiThreadImmediateExecutorService runs the subscriber on the main thread, which is why
        // the subscriber may touch views; the request's context goes along as the caller context.
        Fresco.getImagePipeline()
                .fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageRequest.getUrl()))
                                .setResizeOptions(new ResizeOptions(imageRequest.getWidth() , imageRequest.getHeight()))
                                .setRequestPriority(Priority.HIGH).build() , imageRequest.getContext())
                .subscribe(dataSubscriber , UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Loads an animated image by attaching an auto-playing controller to the request's
     * SimpleDraweeView. Unlike loadImage, it needs no width or height and shows no placeholder on
     * failure.
     */
    public void loadGifImage(@NonNull ImageRequest imageRequest){
        if (imageRequest == null)return;
        if (imageRequest.getUrl() ==null || imageRequest.getDraweeView() ==null || imageRequest.getContext() == null){
            if (imageRequest.getCallback()!=null){
                imageRequest.getCallback().onFailure(new Exception("invalid params:url and context and simpleDraweeView canot be null"));
            }
            ErrorReporter.report(imageRequest.getUrl() , "loadGifImage invalid params:url and context and simpleDraweeView canot be null");
            return;
        }
        Uri uri = Uri.parse(imageRequest.getUrl());
        final ImageRequest imgRequest = imageRequest;
        // Auto-play starts the animation as soon as the final image is set, so the caller does not
        // have to start the Animatable passed to onFinalImageSet.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(uri).setControllerListener(new BaseControllerListener<ImageInfo>() {
                                                       @Override
                                                       public void onFailure(String id, Throwable e) {
                                                           SilentLogger.log(TAG ,"Fresco loadGifImage fail::"+imgRequest.getUrl());
                                                           // The callback is read from the request when the
                                                           // event fires, not when the load starts, so a
                                                           // callback set on the request in between is the one
                                                           // that gets called.
                                                           BitmapCallback callback1 = imgRequest.getCallback();
                                                           if (callback1!=null){
                                                               // new Exception(e) with a null e still builds an
                                                               // exception, just one with no cause.
                                                               callback1.onFailure(new Exception(e));
                                                           }
                                                           String temp = null;
                                                           if (e!=null){
                                                               temp = "loadGifImage "+e.getMessage();
                                                           }else{
                                                               temp = "loadGifImage ";
                                                           }
                                                           ErrorReporter.report(imgRequest.getUrl() , temp);
                                                       }

                                                       @Override
                                                       public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                                                           SilentLogger.log(TAG ,"Fresco loadGifImage success::"+imgRequest.getUrl());
                                                           BitmapCallback callback1 = imgRequest.getCallback();
                                                           if (callback1!=null){
                                                               callback1.onCompleted(null);
                                                           }
                                                       }
                                                   }
                ).build();
        // Setting the controller hands the load to the view, and it replaces any controller
        // already on that view.
        imageRequest.getDraweeView().setController(controller);
    }

    /**
     * Shows an image on a plain ImageView by downloading it through the three-argument
     * downloadImage and setting the returned copy. It needs a url, an image view and a context.
     */
    @Override
    public void showImage(final ImageRequest imgRequest) {
        if (imgRequest == null)return;
        if (imgRequest.getUrl() ==null || imgRequest.getImageView() ==null || imgRequest.getContext() == null){
            if (imgRequest.getCallback()!=null){
                imgRequest.getCallback().onFailure(new Exception("invalid params:url and context and iamgeview canot be null"));
            }
            ErrorReporter.report(imgRequest.getUrl() , "showImage invalid params:url and context and iamgeview canot be null");
            return;
        }
        // The caller's callback is kept aside because a second callback wraps it: the wrapper
        // fills the view first and then forwards the outcome, with null on success.
        final BitmapCallback callback = imgRequest.getCallback();
        downloadImage(imgRequest.getContext() , imgRequest.getUrl() , new BitmapCallback() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                SilentLogger.log(TAG ,"Fresco showImage success::"+imgRequest.getUrl());
                imgRequest.getImageView().setImageBitmap(bitmap);

                if (callback !=null){
                    callback.onCompleted(null);
                }
            }

            @Override
            public void onFailure(Exception ex) {
                SilentLogger.log(TAG ,"Fresco showImage fail::"+imgRequest.getUrl());
                // A placeholder resource id of -1 means there is none. Only the resource
                // placeholder is used here, and it goes onto the ImageView rather than the drawee
                // view that showPlaceHolde uses.
                if (imgRequest.getPlaceholderResId()!=-1){
                    imgRequest.getImageView().setImageResource(imgRequest.getPlaceholderResId());
                }
                if (callback !=null){
                    callback.onFailure(ex);
                }
                String temp = null;
                if (ex!=null){
                    temp = "showImage "+ex.getMessage();
                }else{
                    temp = "showImage ";
                }
                ErrorReporter.report(imgRequest.getUrl() , temp);
            }
        });
    }

    /**
     * Identical to showImage, to which it forwards the request unchanged.
     */
    @Override
    public void showImage2(ImageRequest imageRequest) {
        showImage(imageRequest);
    }

    /**
     * Adds a new full-size child to the request's container and loads into it. URLs that
     * GifUtils.isGifUrl accepts get a SimpleDraweeView through loadGifWithContainer2, and all
     * others get an ImageView through showImage.
     */
    @Override
    public void showImageWithContainer(@NonNull ImageRequest imageRequest) {
        if (imageRequest == null)return;
        if (imageRequest.getUrl()==null || imageRequest.getContainer() ==null || imageRequest.getContext() == null){
            if (imageRequest.getCallback()!=null){
                imageRequest.getCallback().onFailure(new Exception("invalid params:url and parentViewGroup and context  canot be null"));
            }
            ErrorReporter.report(imageRequest.getUrl() , "showImageWithContainer invalid params:url and parentViewGroup and context  canot be null");
            return;
        }
        if (GifUtils.isGifUrl(imageRequest.getUrl())){
            loadGifWithContainer2(imageRequest);
            return;
        }
        // The container and context are checked above. A fresh ImageView is added on
        // every call, and earlier children stay in the container.
        ImageView imageView = new ImageView(imageRequest.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageRequest.getContainer().addView(imageView);

        // Storing the new view on the request is what lets showImage pass its image-view check and
        // find this view as its target.
        imageRequest.setImageView(imageView);
        showImage(imageRequest);
    }

    /**
     * Validates the url and context, then delegates to the three-argument downloadImage with the
     * request's callback, which receives the bitmap copy; no view is touched.
     */
    @Override
    public void downloadImage(ImageRequest imageRequest) {
        if (imageRequest == null)return;
        if (imageRequest.getUrl() == null || imageRequest.getContext() == null){
            if (imageRequest.getCallback()!=null){
                imageRequest.getCallback().onFailure(new Exception("invalid params:url and context canot be null"));
            }
            ErrorReporter.report(imageRequest.getUrl() , "downloadImage invalid params:url and context canot be null");
            return;
        }
        downloadImage(imageRequest.getContext() , imageRequest.getUrl() , imageRequest.getCallback());
    }

    /**
     * Sets up Fresco once; later calls return early and keep the first configuration.
     */
    @Override
    public void init(Context context) {
        if (Fresco.hasBeenInitialized()){
            return;
        }

        // RGB_565 stores two bytes per pixel instead of the four of ARGB_8888 and has no alpha
        // channel, so a 1000 by 1000 image takes 2,000,000 bytes instead of 4,000,000.
        // Downsampling and network resize let the ResizeOptions of loadImage and loadThumbnail
        // shrink images while they decode, and the progressive config enables progressive JPEG
        // decoding.
        ImagePipelineConfig config = ImagePipelineConfig
                .newBuilder(context.getApplicationContext())
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true)
                .setProgressiveJpegConfig(new SimpleProgressiveJpegConfig())
                .build();
        Fresco.initialize(context, config);
    }

    /**
     * Forwards to loadGifWithContainer unchanged.
     */
    @Override
    public void loadGifWithContainer2(@NonNull ImageRequest imageRequest) {
        loadGifWithContainer(imageRequest);
    }

    /**
     * Creates a SimpleDraweeView that fills the container, adds it, and attaches an auto-playing
     * controller for the URL; as in showImageWithContainer, each call adds another child. Events
     * go to the request's callback, read when they fire.
     */
    public void loadGifWithContainer(@NonNull ImageRequest imageRequest){
        if (imageRequest == null)return;
        if (imageRequest.getUrl() ==null || imageRequest.getContainer() ==null || imageRequest.getContext() == null){
            if (imageRequest.getCallback()!=null){
                imageRequest.getCallback().onFailure(new Exception("invalid params:url and parentViewGroup and context  canot be null"));
            }
            ErrorReporter.report(imageRequest.getUrl() , "loadGifWithContainer invalid params:url and parentViewGroup and context  canot be null");
            return;
        }
        SimpleDraweeView draweeView = new SimpleDraweeView(imageRequest.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        draweeView.setLayoutParams(layoutParams);
        imageRequest.getContainer().addView(draweeView);

        GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        // The scale type is set on the drawee hierarchy, which draws the image inside the view,
        // not through ImageView's own scale type.
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_X);

        Uri uri = Uri.parse(imageRequest.getUrl());
        final ImageRequest imageRequestTemp = imageRequest;
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(uri).setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFailure(String id, Throwable e) {
                            SilentLogger.log(TAG ,"Fresco loadGifWithContainer fail::"+imageRequestTemp.getUrl());
                            BitmapCallback callback1 = imageRequestTemp.getCallback();
                            if (callback1!=null){
                                callback1.onFailure(new Exception(e));
                            }
                            String temp = null;
                            if (e!=null){
                                temp = "loadGifWithContainer "+e.getMessage();
                            }else{
                                temp = "loadGifWithContainer ";
                            }
                            // When the exception's message is null, the report reads
                            // loadGifWithContainer followed by the text null.
                            ErrorReporter.report(imageRequestTemp.getUrl() , temp);
                        }

                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                            SilentLogger.log(TAG ,"Fresco loadGifWithContainer success::"+imageRequestTemp.getUrl());
                            BitmapCallback callback1 = imageRequestTemp.getCallback();
                            if (callback1!=null){
                                callback1.onCompleted(null);
                            }
                        }
                    }
                ).build();
        draweeView.setController(controller);
    }

    /**
     * Follows the same flow as loadImage, down to the CENTER scale type and the null success
     * value, except that the fetch keeps the pipeline's default priority instead of HIGH.
     */
    public void loadThumbnail(@NonNull ImageRequest imageRequest){
        if (imageRequest == null)return;
        if (imageRequest.getUrl() ==null || imageRequest.getDraweeView() ==null || imageRequest.getContext() == null){
            if (imageRequest.getCallback()!=null){
                imageRequest.getCallback().onFailure(new Exception("invalid params:url and context and SimpleDraweeView canot be null"));
            }
            ErrorReporter.report(imageRequest.getUrl() , "loadThumbnail invalid params:url and context and SimpleDraweeView canot be null");
            return;
        }
        if (imageRequest.getWidth() ==0 || imageRequest.getHeight()==0){
            if (imageRequest.getCallback()!=null){
                imageRequest.getCallback().onFailure(new Exception("invalid params:OverrideX and OverrideX canot be 0"));
            }
            ErrorReporter.report(imageRequest.getUrl() , "loadThumbnail invalid params:OverrideX and OverrideX canot be 0");
            return;
        }

        final BitmapCallback callback = imageRequest.getCallback();
        final ImageRequest imgRequest = imageRequest;
        BaseBitmapReferenceDataSubscriber dataSubscriber = new BaseBitmapReferenceDataSubscriber() {
            @Override
            public void onNewResultImpl(CloseableReference<Bitmap> closeableReference) {
                if (closeableReference == null){
                    return;
                }
                Bitmap bitmap = closeableReference.get();
                // A null or recycled bitmap fails with the same message as a failed copy, so the
                // callback cannot tell the two apart.
                if (bitmap!= null && !bitmap.isRecycled()){
                    Bitmap bitmap1 = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                    if (bitmap1 == null){
                        showPlaceHolde(imgRequest);
                        SilentLogger.log(TAG ,"Fresco loadThumbnail fail::"+imgRequest.getUrl());
                        if (callback!=null){
                            callback.onFailure(new Exception("copied Bitmap is null"));
                        }
                        ErrorReporter.report(imgRequest.getUrl() , "loadThumbnail copied Bitmap is null");
                        return;
                    }
                    imgRequest.getDraweeView().setScaleType(ImageView.ScaleType.CENTER);
                    imgRequest.getDraweeView().setImageBitmap(bitmap1);
                    SilentLogger.log(TAG ,"Fresco loadThumbnail success::"+imgRequest.getUrl());
                    if (callback!=null){
                        callback.onCompleted(null);
                    }
                }else{
                    showPlaceHolde(imgRequest);
                    SilentLogger.log(TAG ,"Fresco loadThumbnail fail::"+imgRequest.getUrl());
                    if (callback!=null){
                        callback.onFailure(new Exception("copied Bitmap is null"));
                    }
                    ErrorReporter.report(imgRequest.getUrl() , "loadThumbnail copied Bitmap is null");
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (callback == null || dataSource==null)return;
                showPlaceHolde(imgRequest);
                SilentLogger.log(TAG ,"Fresco loadThumbnail fail::"+imgRequest.getUrl());
                if (callback!=null){
                    callback.onFailure(new Exception(dataSource.getFailureCause()));
                }
                String temp = ""+String.valueOf(dataSource.getFailureCause());
                ErrorReporter.report(imgRequest.getUrl() , temp);
            }
        };
        // The decode is shrunk to width by height, both checked as non-zero above.
        Fresco.getImagePipeline()
                .fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageRequest.getUrl()))
                                .setResizeOptions(new ResizeOptions(imageRequest.getWidth() , imageRequest.getHeight()))
                                .build() , imageRequest.getContext())
                .subscribe(dataSubscriber , UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Decodes the URL into a bitmap and shows a copy on the drawee view. It needs no width or
     * height, so the decode has no resize options, and it sets no scale type, leaving whatever the
     * view already uses.
     */
    public void loadGifThumbnail(@NonNull ImageRequest imageRequest){
        if (imageRequest == null)return;
        if (imageRequest.getUrl() ==null || imageRequest.getDraweeView() ==null || imageRequest.getContext() == null){
            if (imageRequest.getCallback()!=null){
                imageRequest.getCallback().onFailure(new Exception("invalid params:url and context and SimpleDraweeView canot be null"));
            }
            ErrorReporter.report(imageRequest.getUrl() , "loadGifThumbnail invalid params:url and context and SimpleDraweeView canot be null");
            return;
        }

        final BitmapCallback callback = imageRequest.getCallback();
        final ImageRequest imgRequest = imageRequest;
        BaseBitmapReferenceDataSubscriber dataSubscriber = new BaseBitmapReferenceDataSubscriber() {
            @Override
            public void onNewResultImpl(CloseableReference<Bitmap> closeableReference) {
                if (closeableReference == null){
                    return;
                }

                Bitmap bitmap = closeableReference.get();
                if (bitmap!= null && !bitmap.isRecycled()){
                    // Copied for the same reason as in loadImage, because the reference is
                    // released once this method returns.
                    Bitmap bitmap1 = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                    if (bitmap1 == null){
                        showPlaceHolde(imgRequest);
                        SilentLogger.log(TAG ,"Fresco loadGifThumbnail fail::"+imgRequest.getUrl());
                        if (callback!=null){
                            callback.onFailure(new Exception("copied Bitmap is null"));
                        }
                        ErrorReporter.report(imgRequest.getUrl() , "loadGifThumbnail copied Bitmap is null");
                        return;
                    }
                    imgRequest.getDraweeView().setImageBitmap(bitmap1);
                    SilentLogger.log(TAG ,"Fresco loadGifThumbnail success::"+imgRequest.getUrl());
                    if (callback!=null){
                        callback.onCompleted(null);
                    }
                }else{
                    showPlaceHolde(imgRequest);
                    SilentLogger.log(TAG ,"Fresco loadGifThumbnail fail::"+imgRequest.getUrl());
                    if (callback!=null){
                        callback.onFailure(new Exception("copied Bitmap is null"));
                    }
                    ErrorReporter.report(imgRequest.getUrl() , "loadGifThumbnail copied Bitmap is null");
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (callback == null || dataSource==null)return;
                showPlaceHolde(imgRequest);
                SilentLogger.log(TAG ,"Fresco loadGifThumbnail fail::"+imgRequest.getUrl());
                if (callback!=null){
                    callback.onFailure(new Exception(dataSource.getFailureCause()));
                }
                // Unlike in loadImage and loadThumbnail, the report text names the method before
                // the cause.
                String temp = "loadGifThumbnail "+String.valueOf(dataSource.getFailureCause());
                ErrorReporter.report(imgRequest.getUrl() , temp);
            }
        };
        Fresco.getImagePipeline()
                .fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageRequest.getUrl())).build() , imageRequest.getContext())
                .subscribe(dataSubscriber , UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Shows the request's placeholder on its drawee view. The resource id is set when it is not
     * -1, and then a Drawable placeholder, if present, replaces it, so the Drawable wins when both
     * are set. Within this class it runs only from subscribers whose method has already required a
     * drawee view.
     */
    public void showPlaceHolde(ImageRequest imgRequest){
        if (imgRequest.getPlaceholderResId()!=-1){
            imgRequest.getDraweeView().setImageResource(imgRequest.getPlaceholderResId());
        }
        if (imgRequest.getPlaceholder()!=null){
            imgRequest.getDraweeView().setImageDrawable(imgRequest.getPlaceholder());
        }
    }

    /**
     * Fetches the full-size decoded image with no resize options and the default priority, and
     * hands a copy of its bitmap to the callback on the UI thread. It is the one path here that
     * passes the bitmap itself to onCompleted.
     */
    public void downloadImage(@NonNull Context context, @NonNull String url, BitmapCallback callback) {
        // The annotations are not enforced at run time, so null arguments are still checked here
        // and failed.
        if (url == null || context == null){
            if (callback!=null){
                callback.onFailure(new Exception("url and context can't be null"));
            }
            ErrorReporter.report(url , "downloadImage url and context can't be null");
            return;
        }
        // Held for the anonymous subscriber. The callback may be null, and then successes are only
        // logged while failures are still reported.
        final BitmapCallback callback1 = callback;
        BaseBitmapReferenceDataSubscriber dataSubscriber = new BaseBitmapReferenceDataSubscriber() {
            @Override
            public void onNewResultImpl(CloseableReference<Bitmap> closeableReference) {
                if (closeableReference == null){
                    return;
                }

                Bitmap bitmap = closeableReference.get();
                if (bitmap!=null && !bitmap.isRecycled()){
                    // The copy keeps the source's config and mutability; the source is released
                    // after this method returns, so the callback should keep only the copy.
                    Bitmap bitmap1 = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                    if (bitmap1 == null){
                        SilentLogger.log(TAG ,"Fresco downloadImage fail::"+url);
                        if (callback1!=null){
                            callback1.onFailure(new Exception("copied Bitmap is null"));
                        }
                        ErrorReporter.report(url , "downloadImage copied Bitmap is null");
                        return;
                    }
                    SilentLogger.log(TAG ,"Fresco downloadImage success::"+url);
                    if (callback1!=null){
                        callback1.onCompleted(bitmap1);
                    }
                }else{
                    SilentLogger.log(TAG ,"Fresco downloadImage fail::"+url);
                    if (callback1!=null){
                        callback1.onFailure(new Exception("Bitmap is null or isRecycled"));
                    }
                    ErrorReporter.report(url , "downloadImage Bitmap is null or isRecycled");
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // The failure cause is logged only when a callback is present, but the report
                // below goes out either way, and a null data source gives the report just the
                // method prefix.
                if (callback1!=null && dataSource!=null)
                {
                    callback1.onFailure(new Exception(dataSource.getFailureCause()));
                    SilentLogger.log(TAG ,"Fresco downloadImage fail:: ex = "+dataSource.getFailureCause()+"::"+url);
                }
                String temp = null;
                if (dataSource!=null){
                    temp = "downloadImage "+String.valueOf(dataSource.getFailureCause());
                }else{
                    temp = "downloadImage ";
                }
                ErrorReporter.report(url , temp);
            }
        };


        // Uri.parse does not validate the string, so a malformed url throws nothing here.
        Fresco.getImagePipeline()
                .fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build() , context)
                .subscribe(dataSubscriber , UiThreadImmediateExecutorService.getInstance());
    }

}
