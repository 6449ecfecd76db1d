/*
 * Tests the photo albums, an album's photos, the full-size pager, and the video and rhyme lists as
 * the logged-in student. Two tests wrap the server's answers to pad the first page to twenty items
 * and to record the requested offsets. They check that the lists load the next page by
 * start_count, and that a page which ends the list keeps the items already loaded on screen.
 */
package com.tt.schoolmessenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonObject;

import com.tt.schoolmessenger.image_gallery.AlbumsList;
import com.tt.schoolmessenger.image_gallery.DetailedImages;
import com.tt.schoolmessenger.image_gallery.PhotosList;
import com.tt.schoolmessenger.video_gallery.VideoGallery;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The photo gallery, the videos and the rhymes. */
public class GalleryTest extends AppTestBase {

    @Before
    public void logIn() {
        loggedInAsAarav();
    }

    /** A picture that Glide loaded, as against its placeholder or its error drawable. */
    private static boolean isLoadedPicture(Drawable shown) {
        // Glide may wrap the result in a cross-fade; layer 1 is the image it fades to.
        if (shown instanceof TransitionDrawable)
            shown = ((TransitionDrawable) shown).getDrawable(1);
        return shown instanceof GlideBitmapDrawable;
    }

    @Test
    public void anAlbumsPhotosOpenFullSizeAtTheTappedOne() {
        AlbumsList albums = launch(AlbumsList.class);
        waitFor("the albums", () -> shownText(albums).contains("Sports Meet"));
        tap(albums, "Annual Day");

        // followTurned re-creates the photos screen, so the album's title and photos must survive
        // the restart.
        PhotosList photos = followTurned(albums, PhotosList.class);
        assertTrue(shownText(photos).contains("Annual day celebrations"));
        RecyclerView grid = (RecyclerView) photos.findViewById(R.id.recyclerView);
        // The album holds three photos, and the grid's child count only counts the cells that are
        // laid out.
        waitFor("the photos", () -> grid.getChildCount() == 3);
        ImageView photo = (ImageView) grid.getChildAt(1);
        waitFor("the photo from the server", () -> isLoadedPicture(photo.getDrawable()));
        grid.getChildAt(1).performClick();

        DetailedImages pager = follow(photos, DetailedImages.class);
        ViewPager pages = (ViewPager) pager.findViewById(R.id.pager);
        assertEquals(3, pages.getAdapter().getCount());
        // The pager opens at index 1, the second photo, the one tapped.
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void albumsLoadPageAfterPageAndTheirEndLeavesThemShown() throws Exception {
        // The server answers on another thread, so the list of asked offsets must be safe to add
        // to from there.
        List<String> asked = new CopyOnWriteArrayList<>();
        JsonObject[] firstPage = new JsonObject[1];
        serverAnswering((route, request, usual) -> {
            if (!route.equals("v1/albums-list"))
                return usual;
            asked.add(request.get("start_count").getAsString());
            // The padded page is built once and reused, so the second request gets the same twenty
            // albums.
            if (firstPage[0] == null)
                firstPage[0] = repeated(usual, 20);
            // Calls one and two get twenty albums each; the third, at offset 40, gets the usual
            // answer, which ends the list and leaves the count at 40.
            return asked.size() < 3 ? firstPage[0] : usual;
        });
        AlbumsList albums = launch(AlbumsList.class);
        RecyclerView grid = (RecyclerView) albums.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 20);
        scrollAtTheEndUntil("the third page", grid, () -> asked.size() == 3);
        // Offsets advance by the page size: 0, 20, then 40.
        assertEquals(Arrays.asList("0", "20", "40"), asked);
        waitFor("the end of the albums", () -> ShadowToast.showedToast("No records found"));
        assertEquals(40, grid.getAdapter().getItemCount());
        // Reaching the end must not switch the grid to its empty view.
        assertEquals(View.GONE, albums.findViewById(R.id.view_empty).getVisibility());
    }

    @Test
    public void theEndOfTheVideosLeavesThemShown() throws Exception {
        serverAnswering((route, request, usual) -> route.equals("v1/video-gallery/videos")
                && request.get("start_count").getAsString().equals("0") ? repeated(usual, 20) : usual);
        VideoGallery videos = launch(VideoGallery.class, new Intent(app, VideoGallery.class).putExtra("type", "videos"));
        RecyclerView list = (RecyclerView) videos.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        scrollAtTheEndUntil("the end of the videos", list, () -> ShadowToast.showedToast("No records found"));
        assertEquals(View.GONE, videos.findViewById(R.id.view_empty).getVisibility());
    }

    private void videoRowsOpenTheirLinks(String type, String title, String link) {
        VideoGallery videos = launch(VideoGallery.class, new Intent(app, VideoGallery.class).putExtra("type", type));
        waitFor("the videos", () -> shownText(videos).contains(title));
        tap(videos, title);

        // The tap starts an ACTION_VIEW intent whose data is the entry's link.
        Intent opened = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
    }

    @Test
    public void videos() {
        videoRowsOpenTheirLinks("videos", "Science exhibition tour", "https://www.youtube.example/watch?v=sci2026");
    }

    @Test
    public void rhymes() {
        videoRowsOpenTheirLinks("rhymes", "Baa Baa Black Sheep", "https://www.youtube.example/watch?v=baabaa");
    }
}
