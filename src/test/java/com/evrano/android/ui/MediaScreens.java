package com.evrano.android.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.evrano.android.R;
import com.evrano.android.TestApp;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * For the tests of videos, news, plant doctor and global search: the main screen, its home
 * buttons, what a list shows, and images of outside hosts (YouTube thumbnails) that fail at once
 * instead of being fetched from the internet.
 */
public final class MediaScreens {
    private MediaScreens() {
    }

    /** MainActivity as a user starts it, with the home screen's button of that text tapped. */
    public static MainActivity openFromHome(int buttonText) {
        freshRequestQueue();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        offlineImages(main);
        TestApp.idle(Duration.ofMillis(500));
        RecyclerView home = main.findViewById(R.id.recycler_view_fragment_home);
        String text = main.getString(buttonText);
        for (int i = 0; i < 5 && find(home, text) == null; i++) {
            home.scrollBy(0, home.getHeight() / 2);
            TestApp.idle(Duration.ofMillis(50));
        }
        tap(home, text);
        TestApp.idle(Duration.ofMillis(300));
        return main;
    }

    public static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The texts of the list's rows on screen. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The list row showing this text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows \"" + text + "\": " + texts(list));
    }

    /** Taps the view showing this text (a button, a title). */
    public static void tap(View root, String text) {
        View found = find(root, text);
        if (found == null) throw new AssertionError("nothing shows \"" + text + "\": " + texts(root));
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The app's request queue is a process-wide singleton that keeps the context it was made with;
     * each test has a new application (with its own preferences, where TestApp.signIn puts the
     * user), so each test starts with a new queue and leaves none behind (call it after the test too).
     */
    public static void freshRequestQueue() {
        try {
            java.lang.reflect.Field instance = com.evrano.android.utils.RequestQueueSingleton.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Images from hosts other than the stand-in fail at once (tests never reach the internet). */
    private static void offlineImages(MainActivity main) {
        Glide.get(main).getRegistry().prepend(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
                        return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                            @Override
                            public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                                callback.onLoadFailed(new IOException("no internet in tests: " + url));
                            }

                            @Override
                            public void cleanup() {
                            }

                            @Override
                            public void cancel() {
                            }

                            @NonNull
                            @Override
                            public Class<InputStream> getDataClass() {
                                return InputStream.class;
                            }

                            @NonNull
                            @Override
                            public DataSource getDataSource() {
                                return DataSource.REMOTE;
                            }
                        });
                    }

                    @Override
                    public boolean handles(@NonNull GlideUrl url) {
                        return !url.toStringUrl().startsWith(TestApp.start());
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}
