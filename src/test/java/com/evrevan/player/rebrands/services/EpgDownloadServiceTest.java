package com.evrevan.player.rebrands.services;

import static org.junit.Assert.assertEquals;

import app.guide.TimeParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EpgDownloadServiceTest {

    @Test
    public void xmltvTimesReadTheirOffset() {
        assertEquals(1797103800000L, TimeParser.parseTime("20261212193000 +0000"));
        assertEquals(1797103800000L - 3600000L, TimeParser.parseTime("20261212193000 +0100"));
    }
}
