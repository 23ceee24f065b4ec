// Stand-in for Bukkit's Vector: three coordinates, changed in place by its arithmetic.
package org.bukkit.util;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector subtract(Vector other) {
		x -= other.x;
		y -= other.y;
		z -= other.z;
		return this;
	}

	public Vector multiply(double factor) {
		x *= factor;
		y *= factor;
		z *= factor;
		return this;
	}

	@Override
	public String toString() {
		// Rounds each coordinate to two decimals here, unlike Bukkit's Vector, which prints the
		// full double values.
		return String.format("%.2f,%.2f,%.2f", x, y, z);
	}
}
