package com.c.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Stand-in for Picasso's entry point and request under the name the app calls; the served
 * Picasso 2.5.2 loads the image. a(context) then a(resId) load, a(w, h) resize, a(ImageView) into;
 * the no-argument options a() b() d() e() f() pass the request on unchanged.
 */
public class ak {
    private final Picasso picasso;
    private final RequestCreator request;

    private ak(Picasso picasso, RequestCreator request) {
        this.picasso = picasso;
        this.request = request;
    }

    public static ak a(Context context) {
        return new ak(Picasso.with(context), null);
    }

    public ak a(int resourceId) {
        return new ak(picasso, picasso.load(resourceId));
    }

    public ak a(int width, int height) {
        request.resize(width, height);
        return this;
    }

    public ak a() {
        return this;
    }

    public ak b() {
        return this;
    }

    public ak d() {
        return this;
    }

    public ak e() {
        return this;
    }

    public ak f() {
        return this;
    }

    public void a(ImageView target) {
        request.into(target);
    }
}
