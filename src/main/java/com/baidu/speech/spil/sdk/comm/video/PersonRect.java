/*
 * Models where a detected person sits in the camera frame, built from a detection rectangle and a
 * detection type. On construction findFace derives a face rectangle from the detection, and the
 * edge accessors and size getters all read that face rectangle, not the raw detection. getBestView
 * widens a face detection into a framing rectangle clipped to the given box and caches it on first
 * use. The y axis is treated as growing upward: top is y plus height and bottom is y.
 */
package com.baidu.speech.spil.sdk.comm.video;

/**
 * 人在摄像头中的位置
 */
public class PersonRect {
    Rect face;          // 人脸位置
    Rect bestViewExtends;
    public enum TYPE {PERSON_FACE, PERSON_HEAD_SHOULDER, PERSON_HEAD_BODY}

    Rect rect;
    TYPE type;

    public PersonRect(Rect rect, TYPE type) {
        if (rect == null) {
            throw new NullPointerException("person rect is null");
        }
        this.rect = rect;
        this.type = type;
        this.findFace();
    }

    public PersonRect(int x, int y, int w, int h, TYPE type) {
        this.rect = new Rect(x, y, w, h);
        this.type = type;
        this.findFace();
    }

    /**
     * Face detections are used as is; otherwise the face is the middle half of the width.
     * Head-shoulder rect (0,0,100,80) gives face (25,40,50,40), the upper half; head-body rect
     * (0,0,100,200) gives the square (25,150,50,50) at the top of the body.
     */
    private void findFace() {
        if (this.type == TYPE.PERSON_FACE) {
            this.face = this.rect;
        } else if (this.type == TYPE.PERSON_HEAD_SHOULDER) {
            this.face = new Rect(this.rect.x + this.rect.width / 4,
                    this.rect.y + this.rect.height / 2,
                    this.rect.width / 2, this.rect.height / 2);
        } else {
            this.face = new Rect(this.rect.x + this.rect.width / 4,
                    this.rect.y + this.rect.height - this.rect.width / 2,
                    this.rect.width / 2, this.rect.width / 2);
        }
    }

    public int left() {
        return this.face.x;
    }

    public int right() {
        return this.face.x + this.face.width;
    }

    public int top() {
        return this.face.y + this.face.height;
    }

    public int bottom() {
        return this.face.y;
    }

    public int width() {
        return face.width;
    }

    public int height() {
        return face.height;
    }

    private Rect bestView;
    /**
     * The first call decides the result and later calls return it whatever box size they pass.
     * Face rect (100,100,40,40) in a 640x480 box gives left 60, right 180, top 80, bottom 160, so
     * Rect(60,80,120,80). For other types the returned object is the same instance as rect.
     */
    public Rect getBestView(final int boxWidth, final int boxHeight) {
        if (this.bestView != null) {
            return bestView;
        }
        if (this.type == TYPE.PERSON_FACE) {
            if (this.rect.width > this.rect.height) {
                // Squares a wide face by lowering y and raising height by the same amount, so
                // y+height stays put; this changes the stored rect and so its toString output.
                this.rect.y -= this.rect.width - this.rect.height;
                this.rect.height = this.rect.width;
            }
            int left = Math.max(0, this.rect.x - this.rect.width);
            int right = Math.min(boxWidth, this.rect.x + this.rect.width * 2);
            int top = Math.max(0, this.rect.y - (this.rect.height / 2));
            int bottom = Math.min(boxHeight, this.rect.y + this.rect.height * 3 / 2);
            this.bestView = new Rect(left, top, right - left, bottom - top);
        } else {
            this.bestView = this.rect;
        }
        return this.bestView;
    }

    @Override
    public String toString() {
        return String.format("person:[type:%s, rect:%s]", type, rect.toString());
    }
}
