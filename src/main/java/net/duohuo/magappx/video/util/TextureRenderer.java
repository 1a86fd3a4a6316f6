/*
 * Draws frames from a SurfaceTexture onto a GLSurfaceView as a full-screen quad. The constructor
 * asks for GLES 2, installs itself as the renderer and switches to on-demand drawing.
 * onSurfaceCreated runs on the GL thread: it creates the external texture, the shader program and
 * the SurfaceTexture, then posts the callback to the main thread. Each new frame calls
 * requestRender, and onDrawFrame takes the latest frame and draws it through the frame's transform
 * and rotMatrix, which setRotation replaces.
 */
package net.duohuo.magappx.video.util;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 把 SurfaceTexture 的画面（相机预览或播放器输出）画到 GLSurfaceView 上。
 * SurfaceTexture 建好后在主线程回调 onTexture；setRotation 旋转/镜像画面（相机传感器方向）。
 */
public class TextureRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    public interface Callback {
        void onTexture(SurfaceTexture texture);
    }

    /**
     * rot moves the vertex positions, and tex, the SurfaceTexture transform, adjusts the sampling
     * coordinates.
     */
    private static final String VERTEX = "attribute vec4 pos; attribute vec4 coord; uniform mat4 rot; uniform mat4 tex; varying vec2 v;"
            + "void main() { gl_Position = rot * pos; v = (tex * coord).xy; }";
    /**
     * Sampling an external texture needs the extension line and a samplerExternalOES uniform.
     */
    private static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float; varying vec2 v; uniform samplerExternalOES s;"
            + "void main() { gl_FragColor = texture2D(s, v); }";

    private final GLSurfaceView view;
    private final Callback callback;
    /**
     * Refilled on every frame from getTransformMatrix.
     */
    private final float[] texMatrix = new float[16];
    /**
     * Identity until setRotation is first called.
     */
    private final float[] rotMatrix = new float[16];
    private final FloatBuffer quad;
    private SurfaceTexture texture;
    private int program;

    public TextureRenderer(GLSurfaceView view, Callback callback) {
        this.view = view;
        this.callback = callback;
        // Four strip vertices, each x, y then u, v. The corner (-1,-1) samples (0,0) and the
        // corner (1,1) samples (1,1), so the quad covers the viewport.
        float[] data = {-1, -1, 0, 0, 1, -1, 1, 0, -1, 1, 0, 1, 1, 1, 1, 1};
        // A direct buffer in native byte order, 16 floats at 4 bytes each, 64 bytes, which GL can
        // read as it is.
        quad = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(data).position(0);
        Matrix.setIdentityM(rotMatrix, 0);
        view.setEGLContextClientVersion(2);
        view.setRenderer(this);
        // Draws only on requestRender, which onFrameAvailable and setRotation call.
        view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public void setRotation(int degrees, boolean mirror) {
        // Rotates by the negative angle about z. scaleM multiplies on the right, so the y flip
        // applies to vertices before the rotation.
        Matrix.setRotateM(rotMatrix, 0, -degrees, 0, 0, 1);
        if (mirror) {
            Matrix.scaleM(rotMatrix, 0, 1, -1, 1);
        }
        view.requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, tex[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glLinkProgram(program);
        // Built on the GL thread around the texture name just created in this context.
        texture = new SurfaceTexture(tex[0]);
        texture.setOnFrameAvailableListener(this);
        // Posted so that the callback runs on the main thread rather than the GL thread.
        view.post(new Runnable() {
            @Override
            public void run() {
                callback.onTexture(texture);
            }
        });
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Takes the newest frame into the texture, and must run on the GL thread that owns the
        // context.
        texture.updateTexImage();
        texture.getTransformMatrix(texMatrix);
        GLES20.glUseProgram(program);
        int pos = GLES20.glGetAttribLocation(program, "pos");
        int coord = GLES20.glGetAttribLocation(program, "coord");
        quad.position(0);
        // The stride is 16 bytes, or 4 floats. Buffer position 0 gives x, y and position 2 gives
        // u, v.
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, quad);
        quad.position(2);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "rot"), 1, false, rotMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "tex"), 1, false, texMatrix, 0);
        // Four vertices as a strip make two triangles covering the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // May be called on any thread, and requestRender is safe to call from any thread.
        view.requestRender();
    }
}
