/*
 * Immutable Gson payload holding one int recipe id, fixed by the constructor, so each body refers
 * to a single recipe.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Adopts a dietitian recipe.
 */
public class UseRecipeRequestBody {
    @SerializedName("recipeId")
    private int recipeId;

    public UseRecipeRequestBody(int recipeId) {
        this.recipeId = recipeId;
    }

    public int getRecipeId() {
        return recipeId;
    }
}
