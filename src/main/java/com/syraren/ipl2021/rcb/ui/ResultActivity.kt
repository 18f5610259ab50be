/*
 * Shows the outcome of a finished quiz: it binds the required views, reads the category, end
 * reason, coins earned and correct-answer count from the intent, then fills the texts and picks a
 * title and colour from the end reason. If an interstitial ad is already loaded, it is shown
 * first, with a ResultAdCallback holding this activity; otherwise showResultContent runs straight
 * away. showResultContent prepares the next interstitial, starts the banner, animates the result
 * views in sequence and attaches click listeners.
 */
package com.syraren.ipl2021.rcb.ui

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.rcb.listeners.ResultAdCallback
import app.rcb.listeners.ResultClickListener
import app.rcb.listeners.ResultHiltActivity
import views.ScreenBinding
import com.syraren.ipl2021.rcb.R
import com.syraren.ipl2021.rcb.model.Category

class ResultActivity : ResultHiltActivity() {

    lateinit var binding: ScreenBinding
    @JvmField
    var category: Category = Category()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated detached; the root is attached later by setContentView.
        val view = this.layoutInflater.inflate(R.layout.activity_result, null, false)

        // Every view of the layout is required
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // A null lookup throws through missingView, naming the missing resource; each view listed
        // here is mandatory.
        val bannerContainer = ViewBindings.findChildViewById(view, R.id.bannerContainer) as FrameLayout?
            ?: missingView(R.id.bannerContainer)
        val bannerContainerParent = ViewBindings.findChildViewById(view, R.id.bannerContainerParent) as LinearLayoutCompat?
            ?: missingView(R.id.bannerContainerParent)
        val imgArt = ViewBindings.findChildViewById(view, R.id.imgArt) as AppCompatImageView?
            ?: missingView(R.id.imgArt)
        val imgBack = ViewBindings.findChildViewById(view, R.id.imgBack) as AppCompatImageView?
            ?: missingView(R.id.imgBack)
        val imgCoin = ViewBindings.findChildViewById(view, R.id.imgCoin) as AppCompatImageView?
            ?: missingView(R.id.imgCoin)
        val layoutAgain = ViewBindings.findChildViewById(view, R.id.layoutAgain) as LinearLayoutCompat?
            ?: missingView(R.id.layoutAgain)
        val layoutChange = ViewBindings.findChildViewById(view, R.id.layoutChange) as LinearLayoutCompat?
            ?: missingView(R.id.layoutChange)
        val tvBack = ViewBindings.findChildViewById(view, R.id.tvBack) as AppCompatTextView?
            ?: missingView(R.id.tvBack)
        val tvCategoryName = ViewBindings.findChildViewById(view, R.id.tvCategoryName) as TextView?
            ?: missingView(R.id.tvCategoryName)
        val tvCollectedCoins = ViewBindings.findChildViewById(view, R.id.tvCollectedCoins) as TextView?
            ?: missingView(R.id.tvCollectedCoins)
        val tvCorrectAns = ViewBindings.findChildViewById(view, R.id.tvCorrectAns) as TextView?
            ?: missingView(R.id.tvCorrectAns)
        val tvResultTitle = ViewBindings.findChildViewById(view, R.id.tvResultTitle) as TextView?
            ?: missingView(R.id.tvResultTitle)
        val tvTotalCoins = ViewBindings.findChildViewById(view, R.id.tvTotalCoins) as TextView?
            ?: missingView(R.id.tvTotalCoins)

        // Positional arguments whose order must match the ScreenBinding constructor.
        binding = ScreenBinding(
            view as ConstraintLayout, bannerContainer, bannerContainerParent, imgArt, imgBack, imgCoin,
            layoutAgain, layoutChange, tvBack, tvCategoryName, tvCollectedCoins, tvCorrectAns,
            tvResultTitle, tvTotalCoins
        )
        setContentView(binding.root)

        // Casting to the non-null Category throws if the "CATEGORY" extra is missing.
        category = intent.getSerializableExtra("CATEGORY") as Category
        val quizEndReason = intent.getStringExtra("QUIZ_END_REASON")
        // Both counts default to 0 when their extras are absent.
        val coinsEarned = intent.getIntExtra("COIN_EARNED", 0)
        val correctAnswerCount = intent.getIntExtra("CORRECT_ANS_COUNT", 0)

        (binding.subtitleText as TextView).text = category.name
        (binding.headlineText as TextView).text = "$correctAnswerCount / ${category.questions.size} Correct Answers"
        (binding.bodyText as TextView).text = "$coinsEarned Coins Collected"
        (binding.statusView as TextView).text = " Coins"

        // Plain string comparisons; a null or unrecognised reason falls through to the final else
        // branch.
        if (quizEndReason == "TIME_OVER") {
            (binding.titleText as TextView).text = "Oops ! Time Over"
            (binding.titleText as TextView).setTextColor(ContextCompat.getColor(this, R.color.red_secondary))
        } else if (quizEndReason == "QUESTIONS_ENDED") {
            (binding.titleText as TextView).text = "Hurrah ! Excellent Job"
            (binding.titleText as TextView).setTextColor(ContextCompat.getColor(this, R.color.green_primary))
        } else if (quizEndReason == "USER_ENDED") {
            // The user must miss fewer than three questions: with 10 questions, 8 or more correct
            // counts as good. With fewer than 3 questions the threshold is negative, so any count,
            // even 0, passes.
            if (correctAnswerCount > category.questions.size - 3) {
                (binding.titleText as TextView).text = "Hurrah ! Good Job"
                (binding.titleText as TextView).setTextColor(ContextCompat.getColor(this, R.color.green_primary))
            } else {
                (binding.titleText as TextView).text = "Oops ! Game Ended"
                (binding.titleText as TextView).setTextColor(ContextCompat.getColor(this, R.color.red_primary))
            }
        } else {
            (binding.titleText as TextView).text = "Oops ! Game Over"
            (binding.titleText as TextView).setTextColor(ContextCompat.getColor(this, R.color.green_primary))
        }

        // Throws if the interstitial singleton does not exist; the instance is fetched again
        // inside the branch.
        val interstitialAdManager = InterstitialAdManager.instance
            ?: throw Exception("Smart Ads instance not initialized")
        if (interstitialAdManager.isAdReady()) {
            val readyAdManager = InterstitialAdManager.instance
                ?: throw Exception("Smart Ads instance not initialized")
            // The callback is set before showAd so it is in place for whatever the ad reports.
            readyAdManager.callback = ResultAdCallback(this)
            readyAdManager.showAd(this)
        } else {
            // No ad is ready, so the result views are revealed immediately.
            showResultContent()
        }
    }

    /**
     * Reached directly from onCreate when no ad was ready, and public so it can be called from
     * outside the class. After animating, it attaches four ResultClickListener instances with
     * indices 0 to 3, one for each of four different views.
     */
    fun showResultContent() {
        val interstitialAdManager = InterstitialAdManager.instance
            ?: throw Exception("Smart Ads instance not initialized")
        // Prepares the next interstitial after the current one has been shown or skipped.
        interstitialAdManager.initializeInterstitial(true)
        val container = binding.bannerContainer as FrameLayout
        BannerAdManager.instance.initializeBanner(this, container, true)

        val allViews = arrayOf<View>(
            binding.primaryImage as AppCompatImageView, binding.titleText as TextView,
            binding.subtitleText as TextView, binding.headlineText as TextView, binding.bodyText as TextView,
            binding.primaryLayout as LinearLayoutCompat, binding.secondaryLayout as LinearLayoutCompat
        )
        val animations = arrayOfNulls<Animation>(allViews.size)
        for (i in allViews.indices) {
            val item = i + 1
            animations[i] = AnimationUtils.loadAnimation(this, R.anim.anim_scale_ans)
            // The views scale in one after another at 100 ms steps: the first at 100 ms and the
            // seventh at 700 ms.
            animations[i]?.startOffset = (100 * item).toLong()
            allViews[i].startAnimation(animations[i])
        }

        (binding.secondaryImage as AppCompatImageView).setOnClickListener(ResultClickListener(this, 0))
        (binding.headerView as AppCompatTextView).setOnClickListener(ResultClickListener(this, 1))
        (binding.primaryLayout as LinearLayoutCompat).setOnClickListener(ResultClickListener(this, 2))
        (binding.secondaryLayout as LinearLayoutCompat).setOnClickListener(ResultClickListener(this, 3))
    }
}
