/*
 * Exercises the Mine tab's photo album against the stub server's picture list for the signed-in
 * user. After each action it counts grid cells through cells and compares the count with
 * me.pictures. One test adds two pictures, moves one to the front and deletes two. The other fills
 * the album to nine and checks that the upload button then shows a toast and starts nothing.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.ui.index.mine.MineTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;

/** The photo album from the Mine tab: add pictures, set the first one, delete several. */
public class PhotoAlbumTest extends MineTestBase {

    @Test
    public void addsSetsFirstAndDeletesPictures() throws Exception {
        openMine("13800000001");
        click(main, R.id.ll_imgs);
        PhotoAlbumActivity album = openStarted(PhotoAlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        // The seeded account starts with three pictures; the two picked photos make five.
        waitUntil("my 3 pictures", () -> cells(grid) == 3);

        click(album, R.id.iv_upload);
        pickPhotos(album, photoOnPhone("a.png"), photoOnPhone("b.png"));
        waitUntil("5 pictures", () -> cells(grid) == 5);
        assertEquals(5, me.pictures.size());
        // Copied before the reorder, so the deletion check below can refer to pictures by their
        // earlier positions.
        List<State.Picture> shown = new ArrayList<>(me.pictures);

        State.Picture fourth = me.pictures.get(3);
        // Long-pressing the cell at index 3 targets me.pictures.get(3) only if the grid lists
        // pictures in the server's order.
        grid.getChildAt(3).findViewById(R.id.iv).performLongClick();
        click(text(album, "设为首图"));
        click(album, R.id.ll_change);
        waitUntil("set first", () -> "设置成功".equals(lastToast()));
        assertEquals(fourth, me.pictures.get(0));

        click(text(album, "编辑"));
        click(grid.getChildAt(1).findViewById(R.id.iv));
        click(grid.getChildAt(2).findViewById(R.id.iv));
        click(album, R.id.iv_del);
        waitUntil("3 pictures left", () -> cells(grid) == 3);
        assertEquals(3, me.pictures.size());
        assertFalse(me.pictures.contains(shown.get(1)) || me.pictures.contains(shown.get(2)));
    }

    @Test
    public void holdsAtMostNinePictures() throws Exception {
        State.User u = server.state().userByPhone("13800000001");
        synchronized (server.state()) {
            // Four extra pictures reuse the first picture's URL with fresh ids: 3 seeded + 4 = 7.
            for (int i = 0; i < 4; i++) {
                State.Picture p = new State.Picture();
                p.id = server.state().newId();
                p.url = u.pictures.get(0).url;
                u.pictures.add(p);
            }
        }
        openMine(u.phone);
        click(main, R.id.ll_imgs);
        PhotoAlbumActivity album = openStarted(PhotoAlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        waitUntil("my 7 pictures", () -> cells(grid) == 7);

        // the picker takes only the 2 free places
        click(album, R.id.iv_upload);
        pickPhotos(album, photoOnPhone("a.png"), photoOnPhone("b.png"), photoOnPhone("c.png"));
        waitUntil("9 pictures", () -> cells(grid) == 9);
        assertEquals(9, me.pictures.size());

        // Drains the intents already started, so the null check after the next tap sees only what
        // that tap started.
        while (nextStarted() != null) {
            // starts before this tap
        }
        click(album, R.id.iv_upload);
        assertEquals("最多上传9张照片", lastToast());
        assertNull(nextStarted());
    }

    /** The picture cells the grid shows. */
    private static int cells(RecyclerView grid) {
        // Counts only attached children that contain an R.id.iv view, so a child without one is
        // not counted.
        int n = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).findViewById(R.id.iv) != null) n++;
        }
        return n;
    }
}
