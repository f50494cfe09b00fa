package newhome;

public class ArcEdgeTreatment extends EdgeTreatment {
    public float arcOffset;

    public ArcEdgeTreatment() {
        super();
        this.arcOffset = -1.0f;
    }

    @Override
    public void getEdgePath(com.google.android.material.shape.c shapePath, float startAngle, float endAngle, float radius) {
        shapePath.o(0.0f, radius * endAngle, 180.0f, 180.0f - startAngle);
        // With startAngle 30, radius 2 and endAngle 1, the end point is about (1.0, 1.73): sin of
        // the angle for x, and sin of its complement (its cosine) for y.
        double v1 = Math.sin(Math.toRadians(((double)startAngle)));
        double v3 = ((double)radius);
        double v7 = ((double)endAngle);
        shapePath.m(((float)(v1 * v3 * v7)), ((float)(Math.sin(Math.toRadians(((double)(90.0f - startAngle)))) * v3 * v7)));
    }
}
