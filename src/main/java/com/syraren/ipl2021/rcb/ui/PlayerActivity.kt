/*
 * Builds the player detail screen: it inflates the layout, resolves each required child view into
 * a ScreenBinding, reads the Player and a background string from the launching intent, starts
 * staggered entry animations, and then requests the player's data. The view model's repository is
 * observed through a LiveDataObserver bound to this activity before the repository's LiveData is
 * set to LOADING, so the observer sees the loading state and later updates. The request goes
 * through a dynamic proxy of QuizApi, created only after the interface passes validation, and its
 * result is delivered to a PlayerCallback holding the same repository. Interstitial ads are
 * prepared early, and the banner ad is set up last.
 */
package com.syraren.ipl2021.rcb.ui

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import api.QuizApi
import app.data.Resource
import app.data.Status
import app.rcb.listeners.LiveDataObserver
import app.rcb.listeners.PlayerHiltActivity
import views.ScreenBinding
import com.syraren.ipl2021.rcb.R
import com.syraren.ipl2021.rcb.model.Player
import network.Platform
import network.ServiceInvocationHandler
import quiz.QuizHostViewModel
import repository.PlayerCallback
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections

class PlayerActivity : PlayerHiltActivity() {

    /**
     * Read in onCreate without being assigned there, so it must already hold a value by then;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var playerViewModel: QuizHostViewModel
    lateinit var binding: ScreenBinding
    @JvmField
    var player: Player = Player()
    @JvmField
    var playerBackground: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, because the root is attached afterwards
        // through setContentView.
        val view = this.layoutInflater.inflate(R.layout.activity_player, null, false)

        // Every view of the layout is required
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Each lookup casts to a nullable type, so a missing view goes to missingView, which
        // throws with the resource name; a view of the wrong class fails the cast instead.
        val bannerContainer = ViewBindings.findChildViewById(view, R.id.bannerContainer) as FrameLayout?
            ?: missingView(R.id.bannerContainer)
        val bannerContainerParent = ViewBindings.findChildViewById(view, R.id.bannerContainerParent) as LinearLayoutCompat?
            ?: missingView(R.id.bannerContainerParent)
        val imgPlayer = ViewBindings.findChildViewById(view, R.id.imgPlayer) as AppCompatImageView?
            ?: missingView(R.id.imgPlayer)
        val imgTeamBg = ViewBindings.findChildViewById(view, R.id.imgTeamBg) as AppCompatImageView?
            ?: missingView(R.id.imgTeamBg)
        val layoutContent = ViewBindings.findChildViewById(view, R.id.layoutContent) as LinearLayoutCompat?
            ?: missingView(R.id.layoutContent)
        val layoutParent = ViewBindings.findChildViewById(view, R.id.layoutParent) as ConstraintLayout?
            ?: missingView(R.id.layoutParent)
        val layoutPlayer = ViewBindings.findChildViewById(view, R.id.layoutPlayer) as LinearLayoutCompat?
            ?: missingView(R.id.layoutPlayer)
        val layoutPlayerParent = ViewBindings.findChildViewById(view, R.id.layoutPlayerParent) as LinearLayoutCompat?
            ?: missingView(R.id.layoutPlayerParent)
        val progress = ViewBindings.findChildViewById(view, R.id.progress) as ProgressBar?
            ?: missingView(R.id.progress)
        val tvBirthDate = ViewBindings.findChildViewById(view, R.id.tvBirthDate) as TextView?
            ?: missingView(R.id.tvBirthDate)
        val tvContent = ViewBindings.findChildViewById(view, R.id.tvContent) as TextView?
            ?: missingView(R.id.tvContent)
        val tvFullName = ViewBindings.findChildViewById(view, R.id.tvFullName) as TextView?
            ?: missingView(R.id.tvFullName)
        val tvPosition = ViewBindings.findChildViewById(view, R.id.tvPosition) as TextView?
            ?: missingView(R.id.tvPosition)

        // Arguments are positional, so their order must match the ScreenBinding constructor.
        binding = ScreenBinding(
            view as ConstraintLayout, bannerContainer, bannerContainerParent, imgPlayer, imgTeamBg,
            layoutContent, layoutParent, layoutPlayer, layoutPlayerParent, progress, tvBirthDate,
            tvContent, tvFullName, tvPosition
        )
        setContentView(binding.root)

        // Casting to the non-null Player throws if the "player" extra is absent.
        player = intent.getSerializableExtra("player") as Player
        // If the extra is absent, toString on the null String gives the text "null", not an empty
        // string.
        playerBackground = intent.getStringExtra("playerBg").toString()

        (binding.secondaryLayout as LinearLayoutCompat).setClipToOutline(true)
        (binding.primaryImage as AppCompatImageView).setBackgroundColor(ContextCompat.getColor(this, R.color.rcb))

        (binding.secondaryImage as AppCompatImageView).startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.anim_bg_teams_translate)
        )

        val allViews = arrayOf<View>(
            binding.headerView as LinearLayoutCompat,
            binding.headlineText as TextView,
            binding.titleText as TextView,
            binding.subtitleText as TextView,
            binding.primaryLayout as LinearLayoutCompat
        )
        val animations = arrayOfNulls<Animation>(allViews.size)
        for (i in allViews.indices) {
            animations[i] = AnimationUtils.loadAnimation(this, R.anim.anim_home_item_translate)
            // Offsets are staggered by 100 ms after a 500 ms base: index 0 starts at 600 ms and
            // index 4 starts at 1000 ms.
            animations[i]?.startOffset = ((i + 1) * 100 + 500).toLong()
            allViews[i].startAnimation(animations[i])
        }

        // Fails fast if the interstitial manager singleton has not been created yet.
        val interstitialAdManager = InterstitialAdManager.instance
            ?: throw Exception("Smart Ads instance not initialized")
        interstitialAdManager.initializeInterstitial(true)

        // Registered with this activity as lifecycle owner, before the LOADING value below is set,
        // so the first emission reaches the observer.
        playerViewModel.repository.liveData.observe(this, LiveDataObserver(this))

        val id = player.id
        val playerRepository = playerViewModel.repository
        playerRepository.liveData.value = Resource(Status.LOADING, null, null)
        val apiClient = playerRepository.apiClient

        // Validate the API interface before creating its proxy
        if (!QuizApi::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Breadth-first walk over QuizApi and every interface it extends; any generic interface
        // found stops proxy creation with a message that names it and, for a parent, adds that it
        // belongs to QuizApi.
        val deque = ArrayDeque<Class<*>>(1)
        deque.add(QuizApi::class.java)
        while (!deque.isEmpty()) {
            val candidate = deque.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
                val builder = StringBuilder("Type parameters are unsupported on ")
                builder.append(candidate.name)
                if (candidate != QuizApi::class.java) {
                    builder.append(" which is an interface of ")
                    builder.append(QuizApi::class.java.name)
                }
                throw IllegalArgumentException(builder.toString())
            }
            Collections.addAll(deque, *candidate.interfaces)
        }
        // When eager validation is on, each declared method is parsed now, so a bad declaration
        // fails here and not on first call; static methods are skipped, and default methods are
        // skipped only where the platform supports them.
        if (apiClient.validateEagerly) {
            val platform = Platform.current
            for (method in QuizApi::class.java.declaredMethods) {
                if (!(platform.defaultMethodsSupported && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                    apiClient.loadServiceMethod(method)
                }
            }
        }
        // Each call on the returned QuizApi is routed to ServiceInvocationHandler together with
        // apiClient.
        val quizApi = Proxy.newProxyInstance(
            QuizApi::class.java.classLoader,
            arrayOf<Class<*>>(QuizApi::class.java),
            ServiceInvocationHandler(apiClient, QuizApi::class.java)
        ) as QuizApi
        // The key joins a prefix and the player id, for example id 18 gives "CRICKET_PLAYER:18";
        // enqueue runs the request asynchronously, and PlayerCallback receives the result for the
        // repository.
        quizApi.fetchData("CRICKET_PLAYER:$id").enqueue(PlayerCallback(playerRepository))

        val container = binding.bannerContainer as FrameLayout
        BannerAdManager.instance.initializeBanner(this, container, true)
    }
}
