package com.bumptech.glide;

/** Stand-in for Glide's context type that transformations receive. */
public class e_2 {
}
