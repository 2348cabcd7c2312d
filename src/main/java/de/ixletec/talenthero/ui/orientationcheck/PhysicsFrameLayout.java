/*
 * Animates bubble views with a small 2D physics simulation. The layout owns one Physics and
 * forwards three lifecycle events to it: each layout pass gives unplaced bodies their starting
 * centres, attaching to a window wakes the frame loop, and detaching stops it. On each animation
 * frame Physics drops bodies of removed views, advances the active bodies, resolves collisions and
 * walls, writes centres back as view X/Y, and reposts itself until everything has rested for a
 * second.
 */
package de.ixletec.talenthero.ui.orientationcheck;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.util.view.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The orientation check's bubble field. Children registered through
 * getPhysics().createBubbleBody(..) become round bodies that fall, bounce off the layout's edges
 * and push each other away. A sub-bubble tagged with R.id.bubble_magnet_id is pulled towards the
 * bubble whose R.id.bubble_magnet tag holds the same category id, so a category's selected
 * subcategories gather around it. Nothing moves until getPhysics().enablePhysics() is called.
 */
public class PhysicsFrameLayout extends FrameLayout {

    private final Physics physics;

    public PhysicsFrameLayout(Context context) {
        this(context, null);
    }

    public PhysicsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhysicsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        physics = new Physics(this);
    }

    public Physics getPhysics() {
        return physics;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        physics.onLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        physics.wake();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop before the view leaves the window; wake will not restart it without a
        // window token.
        physics.sleep();
        super.onDetachedFromWindow();
    }

    /**
     * A plain rigid-circle simulation, stepped once per display frame. Positions and speeds are in
     * pixels and pixels per second; each bubble's view is moved to its body's position.
     */
    public static class Physics {

        private static final float GRAVITY_DP = 1000f;
        /**
         * Spring constant per second squared: acceleration is MAGNET_STRENGTH times the gap in
         * pixels, so a 100 px gap gives 1200 px/s².
         */
        private static final float MAGNET_STRENGTH = 12f;
        /**
         * Fraction of speed lost per second, applied each step as 1 − DAMPING·dt; at the 1/30 s
         * cap each step keeps about 97.3% of the speed.
         */
        private static final float DAMPING = 0.8f;
        /**
         * Share of the closing speed kept after a hit: a wall hit at 500 px/s leaves at 200 px/s.
         */
        private static final float RESTITUTION = 0.4f;
        private static final float MIN_IMPULSE_DP = 300f;
        private static final float MAX_IMPULSE_DP = 900f;
        private static final float REST_SPEED_DP = 4f;
        /**
         * Longest time simulated per frame; a slow or delayed frame advances the bodies by at most
         * this much.
         */
        private static final float MAX_STEP_SECONDS = 1f / 30f;
        private static final long REST_NANOS = 1000000000L;
        private static final int SOLVER_ITERATIONS = 3;

        private final PhysicsFrameLayout layout;
        private final Map<View, Body> bodies = new LinkedHashMap<>();
        private final Random random = new Random();
        private final float gravity = ViewUtils.dpToPx(GRAVITY_DP);
        private final float restSpeed = ViewUtils.dpToPx(REST_SPEED_DP);

        /**
         * Set only by enablePhysics and never cleared; wake does nothing while it is false.
         */
        private boolean enabled;
        private boolean running;
        private long lastFrameNanos;
        private long restingSinceNanos;

        /**
         * Kept as one Runnable for the object's lifetime, so removeCallbacks in sleep can find the
         * posted frame.
         */
        private final Runnable frame = this::onFrame;

        Physics(PhysicsFrameLayout layout) {
            this.layout = layout;
        }

        /**
         * Starts the simulation; until then the bubbles stay where the layout put them.
         */
        public void enablePhysics() {
            enabled = true;
            wake();
        }

        /**
         * Throws every bubble in a random direction.
         */
        public void giveRandomImpulse() {
            for (Body body : bodies.values()) {
                // Direction is uniform over 0 to 2π and speed uniform between 300 and 900 dp/s; an
                // angle of π/2 with 600 dp/s adds only to vy and pushes the body down, since
                // screen y grows downward.
                double angle = random.nextDouble() * 2 * Math.PI;
                float speed = ViewUtils.dpToPx(MIN_IMPULSE_DP
                        + random.nextFloat() * (MAX_IMPULSE_DP - MIN_IMPULSE_DP));
                body.vx += speed * (float) Math.cos(angle);
                body.vy += speed * (float) Math.sin(angle);
            }
            wake();
        }

        /**
         * Makes the view a round body of the given size. Its starting point is where the layout
         * places the view (its margins); it may be registered before or after it is added.
         *
         * @param velocity starting speed in pixels per second, or null for none
         */
        public void createBubbleBody(View view, PointF velocity, int width, int height) {
            // The radius is half the smaller side, so a 120×80 view becomes a circle of radius 40.
            Body body = new Body(Math.min(width, height) / 2f);
            if (velocity != null) {
                body.vx = velocity.x;
                body.vy = velocity.y;
            }
            bodies.put(view, body);
            wake();
        }

        void onLayout() {
            for (Map.Entry<View, Body> entry : bodies.entrySet()) {
                View view = entry.getKey();
                Body body = entry.getValue();
                // A body is placed only once, in the first layout where its view is a child here;
                // later layouts never move it back, because from then on the simulation owns its
                // position.
                if (!body.placed && view.getParent() == layout) {
                    body.x = view.getLeft() + body.radius;
                    body.y = view.getTop() + body.radius;
                    body.placed = true;
                }
            }
            wake();
        }

        void wake() {
            // Any wake clears the rest timer, so the one-second stillness count starts over even
            // while the loop is already running.
            restingSinceNanos = 0;
            if (enabled && !running && layout.getWindowToken() != null) {
                running = true;
                lastFrameNanos = System.nanoTime();
                layout.postOnAnimation(frame);
            }
        }

        void sleep() {
            running = false;
            layout.removeCallbacks(frame);
        }

        private void onFrame() {
            if (!running) {
                return;
            }
            long now = System.nanoTime();
            // Converts nanoseconds to seconds and caps the result: a 16.7 ms frame gives dt ≈
            // 0.0167, while a 200 ms stall gives 0.0333.
            float dt = Math.min((now - lastFrameNanos) / 1e9f, MAX_STEP_SECONDS);
            lastFrameNanos = now;

            List<Body> active = collectActive();
            // Stepping waits until the layout has a size, because keepInside clamps against its
            // width and height.
            if (layout.getWidth() > 0 && layout.getHeight() > 0 && dt > 0) {
                step(active, dt);
            }
            for (Map.Entry<View, Body> entry : bodies.entrySet()) {
                Body body = entry.getValue();
                if (body.placed) {
                    View view = entry.getKey();
                    // Each placed body's view is centred on it: a 100 px wide view whose body has
                    // x 250 gets X = 200.
                    view.setX(body.x - view.getWidth() / 2f);
                    view.setY(body.y - view.getHeight() / 2f);
                }
            }

            // Stops stepping once everything has been still for a second; a new body, an impulse
            // or a new layout starts it again.
            if (isResting(active)) {
                // The first still frame only records the time; the loop stops on a later still
                // frame that comes more than REST_NANOS after it.
                if (restingSinceNanos == 0) {
                    restingSinceNanos = now;
                } else if (now - restingSinceNanos > REST_NANOS) {
                    running = false;
                    return;
                }
            } else {
                restingSinceNanos = 0;
            }
            layout.postOnAnimation(frame);
        }

        /**
         * The placed bodies whose views are in the layout; bodies of views that were removed are
         * dropped.
         */
        private List<Body> collectActive() {
            List<Body> active = new ArrayList<>();
            Iterator<Map.Entry<View, Body>> iterator = bodies.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<View, Body> entry = iterator.next();
                Body body = entry.getValue();
                boolean attached = entry.getKey().getParent() == layout;
                if (attached) {
                    body.wasAttached = true;
                    if (body.placed) {
                        body.magnetId = entry.getKey().getTag(R.id.bubble_magnet_id);
                        body.magnetKey = entry.getKey().getTag(R.id.bubble_magnet);
                        active.add(body);
                    }
                } else if (body.wasAttached) {
                    iterator.remove();
                }
            }
            return active;
        }

        private void step(List<Body> active, float dt) {
            for (Body body : active) {
                // Speed is updated before position; with gravity 2000 px/s² and dt 1/30 s, vy
                // grows by about 66.7 px/s per step.
                body.vy += gravity * dt;
                if (body.magnetId != null) {
                    // The magnet is looked up among active bodies only, so a bubble that is not
                    // yet placed or is no longer in the layout exerts no pull.
                    Body magnet = findMagnet(active, body.magnetId);
                    if (magnet != null) {
                        pull(body, magnet, dt);
                    }
                }
                float damping = Math.max(0f, 1f - DAMPING * dt);
                body.vx *= damping;
                body.vy *= damping;
                body.x += body.vx * dt;
                body.y += body.vy * dt;
            }
            // Each pass checks every pair once (a < b), so n bodies cost n·(n−1)/2 checks per
            // pass: 10 bodies give 45, three times per step.
            for (int i = 0; i < SOLVER_ITERATIONS; i++) {
                for (int a = 0; a < active.size(); a++) {
                    for (int b = a + 1; b < active.size(); b++) {
                        collide(active.get(a), active.get(b));
                    }
                }
                for (Body body : active) {
                    keepInside(body);
                }
            }
        }

        private Body findMagnet(List<Body> active, Object magnetId) {
            for (Body candidate : active) {
                if (magnetId.equals(candidate.magnetKey)) {
                    return candidate;
                }
            }
            return null;
        }

        /**
         * Pulls body towards magnet like a spring that is slack while the two touch.
         */
        private void pull(Body body, Body magnet, float dt) {
            float dx = magnet.x - body.x;
            float dy = magnet.y - body.y;
            float distance = (float) Math.sqrt(dx * dx + dy * dy);
            float gap = distance - (body.radius + magnet.radius);
            // No pull when the rims touch or overlap (gap ≤ 0) or the centres coincide, which also
            // avoids dividing by zero.
            if (distance > 0 && gap > 0) {
                // The pull is linear in the gap: centres 150 px apart with radii 40 and 30 leave
                // an 80 px gap, giving 960 px/s², about 32 px/s added per 1/30 s step.
                float acceleration = MAGNET_STRENGTH * gap;
                body.vx += acceleration * dx / distance * dt;
                body.vy += acceleration * dy / distance * dt;
            }
        }

        /**
         * Separates two overlapping bodies and lets them bounce; heavier (larger) bodies move
         * less.
         */
        private void collide(Body a, Body b) {
            float dx = b.x - a.x;
            float dy = b.y - a.y;
            float minDistance = a.radius + b.radius;
            float distanceSquared = dx * dx + dy * dy;
            if (distanceSquared >= minDistance * minDistance) {
                return;
            }
            float distance = (float) Math.sqrt(distanceSquared);
            float nx;
            float ny;
            if (distance > 0) {
                nx = dx / distance;
                ny = dy / distance;
            } else {
                // Two bodies on the same spot are pushed apart sideways.
                nx = 1f;
                ny = 0f;
            }
            // mass() is radius squared, so a radius-40 body (1600) and a radius-20 body (400) have
            // inverse masses 1/1600 and 1/400, which sum to 1/320.
            float inverseMassA = 1f / a.mass();
            float inverseMassB = 1f / b.mass();
            float inverseMassSum = inverseMassA + inverseMassB;

            float overlap = minDistance - distance;
            // The overlap is split by inverse mass: in that example the big body moves 1/5 and the
            // small one 4/5, so a 10 px overlap becomes 2 px and 8 px.
            a.x -= nx * overlap * inverseMassA / inverseMassSum;
            a.y -= ny * overlap * inverseMassA / inverseMassSum;
            b.x += nx * overlap * inverseMassB / inverseMassSum;
            b.y += ny * overlap * inverseMassB / inverseMassSum;

            float approach = (b.vx - a.vx) * nx + (b.vy - a.vy) * ny;
            if (approach < 0) {
                // With e = RESTITUTION, this impulse turns the closing speed along the normal into
                // e times that speed apart: −100 px/s becomes +40 px/s.
                float impulse = -(1 + RESTITUTION) * approach / inverseMassSum;
                a.vx -= impulse * inverseMassA * nx;
                a.vy -= impulse * inverseMassA * ny;
                b.vx += impulse * inverseMassB * nx;
                b.vy += impulse * inverseMassB * ny;
            }
        }

        private void keepInside(Body body) {
            float width = layout.getWidth();
            float height = layout.getHeight();
            // Each axis is clamped to radius..size−radius and its speed is turned inward and
            // scaled by RESTITUTION: hitting the right wall at 300 px/s leaves at −120 px/s.
            if (body.x - body.radius < 0) {
                body.x = body.radius;
                body.vx = Math.abs(body.vx) * RESTITUTION;
            } else if (body.x + body.radius > width) {
                body.x = width - body.radius;
                body.vx = -Math.abs(body.vx) * RESTITUTION;
            }
            if (body.y - body.radius < 0) {
                body.y = body.radius;
                body.vy = Math.abs(body.vy) * RESTITUTION;
            } else if (body.y + body.radius > height) {
                body.y = height - body.radius;
                body.vy = -Math.abs(body.vy) * RESTITUTION;
            }
        }

        private boolean isResting(List<Body> active) {
            for (Body body : active) {
                // Vertical speed gets an extra allowance of one capped step of gravity, because a
                // body lying on the floor is pulled down and bounced back by keepInside every
                // step, so its vy never reaches zero; at 2000 px/s² the allowance is about 66.7
                // px/s plus restSpeed.
                if (Math.abs(body.vx) > restSpeed || Math.abs(body.vy) > gravity * MAX_STEP_SECONDS + restSpeed) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * One bubble: centre, speed and radius in pixels.
     */
    private static class Body {
        final float radius;
        float x;
        float y;
        float vx;
        float vy;
        boolean placed;
        boolean wasAttached;
        Object magnetId;
        Object magnetKey;

        Body(float radius) {
            this.radius = radius;
        }

        float mass() {
            // At least 1 so the inverse mass stays finite for a zero radius; from 1 px up it is
            // simply radius squared, e.g. 40 gives 1600.
            return Math.max(1f, radius * radius);
        }
    }
}
