/*
 * Picks and constructs an ad view from a numeric style code, in two separate families:
 * createAdViewForStyle returns AdRenderResult views and createAdViewForType returns AdView2 views.
 * createTimedAdView and buildAdView are thin entry points that call those factories with
 * validation switched on. With validation on, ad data that has no image URLs and no media view
 * skips the style switch and gets a fixed fallback view instead. Every branch also measures the
 * wall-clock milliseconds since the method began and prints only past a fixed threshold, which
 * never changes the view returned. The class holds no fields, so calls share no state and each one
 * builds a fresh view from the given context and container.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yao.guang.pack.view.style.NativeAdStyle29;

/**
 * Stateless static factory. The explicit codes of the two switches do not overlap. A code handled
 * by one factory, for example 16 for createAdViewForType, falls into the default branch when
 * passed to the other factory, which builds a NativeAdStyle1Holder.
 */
public class AdViewFactory {

    /**
     * Delegates with shouldValidateData set to true, so empty ad data yields a NativeAdBannerView
     * whatever adStyleType is. A null adData is allowed here: the delegate's null guard skips
     * validation and goes straight to the style switch.
     */
    public static AdRenderResult createTimedAdView(int adStyleType, Context context, ViewGroup parent,
                                                   NativeAdData<?> adData) {
        long startTime = System.currentTimeMillis();
        // The timing covers the whole delegate call: validation plus construction of the chosen
        // view.
        AdRenderResult result = createAdViewForStyle(adStyleType, context, parent, adData, true);
        long duration = System.currentTimeMillis() - startTime;
        // Output is printed only when the elapsed milliseconds are strictly greater than the
        // constant, and it is the duration followed by the decode result. Either way the result
        // computed above is returned unchanged. The same pattern repeats in every branch below.
        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}
                    )
            );
        }
        return result;
    }

    /**
     * Callers must pass a non-null adData. Both callers check for null before calling, because the
     * body dereferences it at once. Returns true only when both content sources are absent. With a
     * null or empty URL list and no media view the result is true. An empty list with a media view
     * present gives false, and a single URL with no media view also gives false.
     */
    private static boolean isEmptyAdData(@NonNull NativeAdData<?> adData) {
        long startTime = System.currentTimeMillis();
        // The || short-circuits, so isEmpty() runs only when the URL list is non-null. The && then
        // checks the media view only when there are no images.
        boolean isEmpty = (adData.getImageUrls() == null || adData.getImageUrls().isEmpty()) && adData.getMediaView() == null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}
                    )
            );
        }
        return isEmpty;
    }

    /**
     * Maps adStyleType to an AdRenderResult view. Passing false for shouldValidateData forces the
     * style switch even for ad data with no images or media. Codes not listed below fall to
     * NativeAdStyle1Holder. The container is passed to each constructor as given, and nothing is
     * attached or inflated here.
     */
    public static AdRenderResult createAdViewForStyle(
            int adStyleType,
            Context context,
            ViewGroup container,
            NativeAdData<?> adData,
            boolean shouldValidateData) {

        long startTime = System.currentTimeMillis();
        // The conditions must stay in this order. shouldValidateData turns the check off cheaply,
        // and the null guard must run before isEmptyAdData, which dereferences its argument and
        // would throw a NullPointerException on null.
        if (shouldValidateData && adData != null && isEmptyAdData(adData)) {
            // This fallback is the same class that case 15 builds, so a style-15 request gets a
            // NativeAdBannerView whether or not its data is empty.
            NativeAdBannerView view = new NativeAdBannerView(context, container);
            // Here the measured time includes the isEmptyAdData call as well as the construction.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602337L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                                new byte[]{}
                        )
                );
            }
            return view;
        }
        // Case labels are not in numeric order, and the order has no effect. Every case ends in
        // return, so there is no fall-through. A new case added without a return would run on into
        // the next label.
        switch (adStyleType) {
            // Style 1 builds NativeAdViewHolder2, a different class from those of styles 10, 13
            // and 48.
            case 1:
                NativeAdViewHolder2 view2 = new NativeAdViewHolder2(context, container);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1711078602337L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return view2;
            case 3:
                // Style 3 always builds a SingleAdView, the same class that style 4 falls back to.
                SingleAdView singleAdView = new SingleAdView(context, container);
                long duration2 =
                        System.currentTimeMillis() - startTime;
                if (duration2 > 1711078602337L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return singleAdView;
            case 4:
                // Style 4 chooses by image count. More than one URL gives NativeNewsAdView, while
                // null adData, a null list, or zero or one URL gives SingleAdView. With three
                // URLs, size() is 3 > 1 and the news view is built. With one URL, 1 > 1 is false
                // and the single view is built. When validation is on, data with no URLs reaches
                // this point only if it has a media view, since emptier data already returned
                // above.
                if (adData != null && adData.getImageUrls() != null && adData.getImageUrls().size() > 1) {
                    NativeNewsAdView nativeNewsAdView = new NativeNewsAdView(context, container);
                    long duration3 =
                            System.currentTimeMillis() - startTime;
                    if (duration3 > 1711078602337L) {
                        System.out.println(duration3 + StringDecoder.decode(new byte[]{},
                                        new byte[]{}
                                )
                        );
                    }
                    return nativeNewsAdView;
                }
                // Reached for style 4 when the multi-image test fails, including when adData is
                // null.
                SingleAdView singleAdView2 = new SingleAdView(context, container);
                long duration4 =
                        System.currentTimeMillis() - startTime;
                if (duration4 > 1711078602337L) {
                    System.out.println(duration4 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return singleAdView2;
            case 10:
                // Style 10 builds NativeAdViewHolder, which takes only the context and container,
                // like most branches.
                NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(context, container);
                long duration5 =
                        System.currentTimeMillis() - startTime;
                if (duration5 > 1711078602337L) {
                    System.out.println(duration5 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeAdViewHolder;
            case 11:
                // Style 11 builds NativeAdView.
                NativeAdView nativeAdView = new NativeAdView(context, container);
                long duration6 =
                        System.currentTimeMillis() - startTime;
                if (duration6 > 1711078602337L) {
                    System.out.println(duration6 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeAdView;
            case 55:
                // Style 55 sits between 11 and 13 in the source, which is harmless because each
                // label is matched exactly.
                LockerStyle2AdView lockerStyle2AdView = new LockerStyle2AdView(context, container);
                long duration7 =
                        System.currentTimeMillis() - startTime;
                if (duration7 > 1711078602337L) {
                    System.out.println(duration7 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return lockerStyle2AdView;
            case 13:
                // Style 13 builds NativeAdViewHolder3.
                NativeAdViewHolder3 nativeAdViewHolder3 = new NativeAdViewHolder3(context, container);
                long duration8 =
                        System.currentTimeMillis() - startTime;
                if (duration8 > 1711078602337L) {
                    System.out.println(duration8 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeAdViewHolder3;
            case 14:
                // Style 14 builds BannerAdStyle8View.
                BannerAdStyle8View bannerAdStyle8View = new BannerAdStyle8View(context, container);
                long duration9 =
                        System.currentTimeMillis() - startTime;
                if (duration9 > 1711078602337L) {
                    System.out.println(duration9 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return bannerAdStyle8View;
            case 15:
                // Same class as the validation fallback above.
                NativeAdBannerView nativeAdBannerView = new NativeAdBannerView(context, container);
                long duration33 =
                        System.currentTimeMillis() - startTime;
                if (duration33 > 1711078602337L) {
                    System.out.println(duration33 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeAdBannerView;
            case 36:
                // Style 36 builds BannerAdView, a separate class from BannerAdView2 used by styles
                // 21 and 22.
                BannerAdView bannerAdView = new BannerAdView(context, container);
                long duration10 =
                        System.currentTimeMillis() - startTime;
                if (duration10 > 1711078602337L) {
                    System.out.println(duration10 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return bannerAdView;
            case 22:
                // Styles 22 and 21 share BannerAdView2 and differ only in the third constructor
                // argument: 22 passes 2 and 21 passes 3. Whatever that argument controls is
                // decided inside BannerAdView2.
                BannerAdView2 bannerAdView2 = new BannerAdView2(context, container, 2);
                long duration11 =
                        System.currentTimeMillis() - startTime;
                if (duration11 > 1711078602337L) {
                    System.out.println(duration11 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return bannerAdView2;
            case 21:
                // Style 21 passes 3. Changing either number changes the behaviour of that style
                // code only.
                BannerAdView2 bannerAdView22 = new BannerAdView2(context, container, 3);
                long duration12 =
                        System.currentTimeMillis() - startTime;
                if (duration12 > 1711078602337L) {
                    System.out.println(duration12 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return bannerAdView22;
            case 41:
                // Style 41 builds BannerAdViewHolder.
                BannerAdViewHolder bannerAdViewHolder = new BannerAdViewHolder(context, container);
                long duration13 =
                        System.currentTimeMillis() - startTime;
                if (duration13 > 1711078602337L) {
                    System.out.println(duration13 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return bannerAdViewHolder;
            case 43:
                // Style 43 builds NativeStyle21AdView.
                NativeStyle21AdView nativeStyle21AdView = new NativeStyle21AdView(context, container);
                long duration14 =
                        System.currentTimeMillis() - startTime;
                if (duration14 > 1711078602337L) {
                    System.out.println(duration14 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeStyle21AdView;
            case 39:
                // Style 39 builds AdStyle17Holder.
                AdStyle17Holder adStyle17Holder = new AdStyle17Holder(context, container);
                long duration15 =
                        System.currentTimeMillis() - startTime;
                if (duration15 > 1711078602337L) {
                    System.out.println(duration15 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return adStyle17Holder;
            case 37:
                // Style 37 builds NewsAdStyle15View.
                NewsAdStyle15View newsAdStyle15View =
                        new NewsAdStyle15View(context, container);
                long duration16 =
                        System.currentTimeMillis() - startTime;
                if (duration16 > 1711078602337L) {
                    System.out.println(duration16 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return newsAdStyle15View;
            case 56:
                // Style 56 builds AdBannerHolder.
                AdBannerHolder adBannerHolder = new AdBannerHolder(context, container);
                long duration17 =
                        System.currentTimeMillis() - startTime;
                if (duration17 > 1711078602337L) {
                    System.out.println(duration17 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return adBannerHolder;
            case 35:
                // Style 35 builds NewsAdView, and style 47 below uses the separate NewsAdView2
                // class.
                NewsAdView newsAdView = new NewsAdView(context, container);
                long duration18 =
                        System.currentTimeMillis() - startTime;
                if (duration18 > 1711078602337L) {
                    System.out.println(duration18 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return newsAdView;
            case 47:
                NewsAdView2 newsAdView2 = new NewsAdView2(context, container);
                long duration19 =
                        System.currentTimeMillis() - startTime;
                if (duration19 > 1711078602337L) {
                    System.out.println(duration19 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return newsAdView2;
            case 46:
                // Style 46 builds NativeAdStyle24Holder.
                NativeAdStyle24Holder nativeAdStyle24Holder = new NativeAdStyle24Holder(context, container);
                long duration20 =
                        System.currentTimeMillis() - startTime;
                if (duration20 > 1711078602337L) {
                    System.out.println(duration20 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeAdStyle24Holder;
            case 38:
                // Style 38 builds NewsAdViewHolder.
                NewsAdViewHolder newsAdViewHolder = new NewsAdViewHolder(context, container);
                long duration21 =
                        System.currentTimeMillis() - startTime;
                if (duration21 > 1711078602337L) {
                    System.out.println(duration21 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return newsAdViewHolder;
            case 40:
                // Style 40 builds NativeAdStyle18View.
                NativeAdStyle18View nativeAdStyle18View = new NativeAdStyle18View(context, container);
                long duration22 =
                        System.currentTimeMillis() - startTime;
                if (duration22 > 1711078602337L) {
                    System.out.println(duration22 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeAdStyle18View;
            case 57:
                // Style 57 uses the only view class imported from another package. Every other
                // unqualified view name resolves to this package.
                NativeAdStyle29 nativeAdStyle29 = new NativeAdStyle29(context,
                        container);
                long duration23 =
                        System.currentTimeMillis() - startTime;
                if (duration23 > 1711078602337L) {
                    System.out.println(duration23 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeAdStyle29;
            case 42:
                // Style 42 builds NativeAd20View.
                NativeAd20View nativeAd20View = new NativeAd20View(context, container);
                long duration24 =
                        System.currentTimeMillis() - startTime;
                if (duration24 > 1711078602337L) {
                    System.out.println(duration24 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeAd20View;
            case 45:
                // Style 45 builds NewsNativeAdView, and style 34 uses the separate
                // NewsNativeAdViewHolder.
                NewsNativeAdView newsNativeAdView = new NewsNativeAdView(context, container);
                long duration25 =
                        System.currentTimeMillis() - startTime;
                if (duration25 > 1711078602337L) {
                    System.out.println(duration25 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return newsNativeAdView;
            case 49:
                // Style 49 builds NewsSingleImageAdView, chosen by the code alone with no check on
                // image count, unlike style 4.
                NewsSingleImageAdView newsSingleImageAdView = new NewsSingleImageAdView(context, container);
                long duration26 =
                        System.currentTimeMillis() - startTime;
                if (duration26 > 1711078602337L) {
                    System.out.println(duration26 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return newsSingleImageAdView;
            case 34:
                // Style 34 builds NewsNativeAdViewHolder.
                NewsNativeAdViewHolder newsNativeAdViewHolder = new NewsNativeAdViewHolder(context, container);
                long duration27 =
                        System.currentTimeMillis() - startTime;
                if (duration27 > 1711078602337L) {
                    System.out.println(duration27 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return newsNativeAdViewHolder;
            case 23:
                // Styles 23 and 24 share MarqueeNativeAdView and differ only in the third
                // argument: 23 passes 2 and 24 passes 3. This is the same shape as styles 22 and
                // 21.
                MarqueeNativeAdView marqueeNativeAdView = new MarqueeNativeAdView(context, container,
                        2);
                long duration28 =
                        System.currentTimeMillis() - startTime;
                if (duration28 > 1711078602337L) {
                    System.out.println(duration28 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return marqueeNativeAdView;
            case 24:
                // Style 24 passes 3.
                MarqueeNativeAdView marqueeNativeAdView2 = new MarqueeNativeAdView(context, container,
                        3);
                long duration29 =
                        System.currentTimeMillis() - startTime;
                if (duration29 > 1711078602337L) {
                    System.out.println(duration29 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return marqueeNativeAdView2;
            case 48:
                // Style 48 builds NativeAdViewHolder4.
                NativeAdViewHolder4 nativeAdViewHolder4 = new NativeAdViewHolder4(context, container);
                long duration30 =
                        System.currentTimeMillis() - startTime;
                if (duration30 > 1711078602337L) {
                    System.out.println(duration30 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeAdViewHolder4;
            case 44:
                // Style 44 builds NativeAdStyleView.
                NativeAdStyleView nativeAdStyleView = new NativeAdStyleView(context, container);
                long duration31 =
                        System.currentTimeMillis() - startTime;
                if (duration31 > 1711078602337L) {
                    System.out.println(duration31 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeAdStyleView;
            // Catches every code not listed above, including zero, negative values and all the
            // codes of createAdViewForType. An unknown code therefore never fails and always
            // yields a NativeAdStyle1Holder.
            default:
                NativeAdStyle1Holder nativeAdStyle1Holder = new NativeAdStyle1Holder(context, container);
                long duration32 =
                        System.currentTimeMillis() - startTime;
                if (duration32 > 1711078602337L) {
                    System.out.println(duration32 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeAdStyle1Holder;
        }
    }

    /**
     * Counterpart of createTimedAdView for the AdView2 family. It calls createAdViewForType with
     * validation on, so empty data yields an InteractionAdView for any code.
     */
    public static AdView2 buildAdView(int adStyleType, Context context, ViewGroup parent, NativeAdData<?> adData) {
        long startTime = System.currentTimeMillis();
        // The elapsed time measured around this call includes validation and construction.
        AdView2 createAdViewForType =
                createAdViewForType(adStyleType, context, parent, adData, true);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602337L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}
                    )
            );
        }
        return createAdViewForType;
    }

    /**
     * Maps adStyleType to an AdView2 view, following the same steps as createAdViewForStyle: an
     * optional emptiness check first, then a switch whose default catches every unlisted code. The
     * null and empty-data rules are the same as in that method.
     */
    public static AdView2 createAdViewForType(
            int adStyleType,
            Context context,
            ViewGroup container,
            NativeAdData<?> adData,
            boolean shouldValidateData) {

        long startTime = System.currentTimeMillis();
        // The same guard order as in createAdViewForStyle: the null check must come before
        // isEmptyAdData, which dereferences its argument.
        if (shouldValidateData && adData != null && isEmptyAdData(adData)) {
            // This fallback is the same class that style 16 builds, so style 16 yields an
            // InteractionAdView whether or not its data is empty.
            InteractionAdView interactionAdView = new InteractionAdView(context, container);
            long duration =
                    System.currentTimeMillis() - startTime;
            if (duration > 1711078602337L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                                new byte[]{}
                        )
                );
            }
            return interactionAdView;
        }

        // As above, each case returns directly and the label order is irrelevant.
        switch (adStyleType) {
            case 16:
                InteractionAdView interactionAdView =
                        new InteractionAdView(context, container);
                long duration2 =
                        System.currentTimeMillis() - startTime;
                if (duration2 > 1711078602337L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return interactionAdView;
            case 6:
                // Style 6 builds NativeInteractionView2, one of three numbered
                // NativeInteractionView classes, alongside style 26 and the default.
                NativeInteractionView2 nativeInteractionView2 = new NativeInteractionView2(context, container);
                long duration3 =
                        System.currentTimeMillis() - startTime;
                if (duration3 > 1711078602337L) {
                    System.out.println(duration3 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeInteractionView2;
            case 9:
                // Style 9 builds InteractionStyleView.
                InteractionStyleView interactionStyleView =
                        new InteractionStyleView(context, container);
                long duration4 =
                        System.currentTimeMillis() - startTime;
                if (duration4 > 1711078602337L) {
                    System.out.println(duration4 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return interactionStyleView;
            case 33:
                // Style 33 builds NaiveInteractionViewHolder, named as it stands.
                NaiveInteractionViewHolder naiveInteractionViewHolder = new NaiveInteractionViewHolder(context, container);
                long duration5 =
                        System.currentTimeMillis() - startTime;
                if (duration5 > 1711078602337L) {
                    System.out.println(duration5 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return naiveInteractionViewHolder;
            case 25:
                // Style 25 builds InteractionAdView3. Styles 18 and 19 build the 2 and 4 variants.
                InteractionAdView3 interactionAdView3 =
                        new InteractionAdView3(context, container);
                long duration6 =
                        System.currentTimeMillis() - startTime;
                if (duration6 > 1711078602337L) {
                    System.out.println(duration6 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return interactionAdView3;
            case 20:
                // Style 20 builds AnimatedNativeAdView.
                AnimatedNativeAdView animatedNativeAdView = new AnimatedNativeAdView(context, container);
                long duration7 =
                        System.currentTimeMillis() - startTime;
                if (duration7 > 1711078602337L) {
                    System.out.println(duration7 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return animatedNativeAdView;
            case 19:
                // Style 19 builds InteractionAdView4.
                InteractionAdView4 interactionAdView4 = new InteractionAdView4(context, container);
                long duration8 =
                        System.currentTimeMillis() - startTime;
                if (duration8 > 1711078602337L) {
                    System.out.println(duration8 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return interactionAdView4;
            case 18:
                // Style 18 builds InteractionAdView2.
                InteractionAdView2 interactionAdView2 =
                        new InteractionAdView2(context, container);
                long duration9 =
                        System.currentTimeMillis() - startTime;
                if (duration9 > 1711078602337L) {
                    System.out.println(duration9 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return interactionAdView2;
            case 7:
                // Style 7 builds InteractionAdStyle3View.
                InteractionAdStyle3View interactionAdStyle3View =
                        new InteractionAdStyle3View(context, container);
                long duration10 =
                        System.currentTimeMillis() - startTime;
                if (duration10 > 1711078602337L) {
                    System.out.println(duration10 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return interactionAdStyle3View;
            case 8:
                // Style 8 builds NativeInteraction4View.
                NativeInteraction4View nativeInteraction4View = new NativeInteraction4View(context, container);
                long duration11 =
                        System.currentTimeMillis() - startTime;
                if (duration11 > 1711078602337L) {
                    System.out.println(duration11 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeInteraction4View;
            case 17:
                // Style 17 builds InteractionAdHolder.
                InteractionAdHolder interactionAdHolder = new InteractionAdHolder(context, container);
                long duration12 =
                        System.currentTimeMillis() - startTime;
                if (duration12 > 1711078602337L) {
                    System.out.println(duration12 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return interactionAdHolder;
            case 50:
                // Style 50 builds NewsBannerView. It is returned as an AdView2 and not as an
                // AdRenderResult, so it is reachable only through this factory.
                NewsBannerView newsBannerView = new NewsBannerView(context, container);
                long duration13 =
                        System.currentTimeMillis() - startTime;
                if (duration13 > 1711078602337L) {
                    System.out.println(duration13 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return newsBannerView;
            case 26:
                // Style 26 builds NativeInteractionView3.
                NativeInteractionView3 nativeInteractionView3 = new NativeInteractionView3(context, container);
                long duration14 =
                        System.currentTimeMillis() - startTime;
                if (duration14 > 1711078602337L) {
                    System.out.println(duration14 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeInteractionView3;
            // Catches every unlisted code, including those of createAdViewForStyle such as 1 or 4,
            // and builds the base NativeInteractionView.
            default:
                NativeInteractionView nativeInteractionView = new NativeInteractionView(context, container);
                long duration15 =
                        System.currentTimeMillis() - startTime;
                if (duration15 > 1711078602337L) {
                    System.out.println(duration15 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}
                            )
                    );
                }
                return nativeInteractionView;
        }
    }
}
