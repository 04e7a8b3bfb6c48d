package com.caldalia.school.caldalia.events;

/**
 * One result of the school channel's video search in EventsActivity: the video id (empty for
 * channel and playlist results), the medium thumbnail URL, the title and the description.
 */
public class YoutubeVideos {
    private String videoId;
    private String thumbnailUrl;
    private String title;
    private String description;

    public YoutubeVideos(String videoId, String thumbnailUrl, String title, String description) {
        this.videoId = videoId;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.description = description;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
